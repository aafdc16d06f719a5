// Stand-in for the camera library's tag bundle.
package usecase;

public final class TagBundle {
}
