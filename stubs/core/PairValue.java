// Stand-in for the runtime's pair.
package core;

public final class PairValue {
}
