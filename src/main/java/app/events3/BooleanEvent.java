/*
 * Immutable event that carries one boolean flag fixed at construction.
 */
package app.events3;

public final class BooleanEvent implements RelativeQuadSegment {
    public final boolean flag;

    public BooleanEvent(boolean flag) {
        this.flag = flag;
    }
}
