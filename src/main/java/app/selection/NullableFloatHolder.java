/*
 * Mutable box for one Float, left null until something assigns it.
 */
package app.selection;

public final class NullableFloatHolder {
    public Float value;
}
