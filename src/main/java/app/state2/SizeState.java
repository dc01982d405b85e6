/*
 * Same two-int shape as IntPairState, but it extends StateMarker instead of BaseState.
 */
package app.state2;

public final class SizeState extends StateMarker {
    public final int first;
    public final int second;

    public SizeState(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
