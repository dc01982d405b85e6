/*
 * A SmoothQuadSegment subclass carrying one immutable boolean, set at construction.
 */
package app.estimates;

public final class ActiveValue extends SmoothQuadSegment {
    public final boolean value;

    public ActiveValue(boolean z) {
        this.value = z;
    }
}
