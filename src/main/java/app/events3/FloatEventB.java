/*
 * Immutable event that carries a single primitive float value.
 */
package app.events3;

public final class FloatEventB implements RelativeQuadSegment {
    public final float value;

    public FloatEventB(float value) {
        this.value = value;
    }
}
