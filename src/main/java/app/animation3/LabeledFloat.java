/*
 * Pairs a float scale with a label string, both fixed when it is constructed.
 */
package app.animation3;

public final class LabeledFloat {
    public final String label;
    public final float scale;

    public LabeledFloat(float scale, String labelRes) {
        this.label = labelRes;
        this.scale = scale;
    }
}
