// Stand-in for Compose's boxed TextUnit under its R8 name (app.ui.density.o_2): the packed
// value (unit type in bits 32-39, float value in the low 32 bits) in field a.
package app.ui.density;

public final class o_2 {
    public final long a;

    public o_2(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o_2 && ((o_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
