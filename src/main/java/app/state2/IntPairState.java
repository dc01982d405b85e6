/*
 * Immutable BaseState holding two ints, stored in the order they are passed.
 */
package app.state2;

public final class IntPairState extends BaseState {
    public final int first;
    public final int second;

    public IntPairState(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
