// Stand-in for the coroutine library's dispatcher.
package coroutines;

import context.ContextElement;

public final class DispatcherElement extends ContextElement {
}
