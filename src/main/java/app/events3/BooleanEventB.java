/*
 * Immutable event that carries one boolean flag fixed at construction.
 */
package app.events3;

public final class BooleanEventB implements RelativeQuadSegment {
    public final boolean flag;

    public BooleanEventB(boolean flag) {
        this.flag = flag;
    }
}
