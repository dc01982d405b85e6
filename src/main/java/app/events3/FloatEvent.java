/*
 * Immutable event that carries a single primitive float value.
 */
package app.events3;

public final class FloatEvent implements RelativeQuadSegment {
    public final float value;

    public FloatEvent(float value) {
        this.value = value;
    }
}
