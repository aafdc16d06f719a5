// Stand-in for a use case's releasable resource.
package usecase;

public final class ReleasableResource {
    public boolean released;

    public void release() {
        this.released = true;
    }
}
