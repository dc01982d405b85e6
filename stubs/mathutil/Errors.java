// Stands in for the R8-merged float helper (mathutil.Errors) that the lookup-table interpolator calls: lerp is the
// linear step from start towards end by fraction, added to base.
package mathutil;

public final class Errors {
    private Errors() {
    }

    public static float lerp(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
