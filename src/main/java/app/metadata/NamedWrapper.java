/*
 * Holds one delegate and prints it after this class's simple name; the constructor's context
 * argument is not kept.
 */
package app.metadata;

public final class NamedWrapper implements wh0.j_2 {
    public final og0.b_2 delegate;

    public NamedWrapper(og0.b_2 something, wh0.i context) {
        this.delegate = something;
    }

    @Override
    public String toString() {
        String value = NamedWrapper.class.getSimpleName() + ": " + this.delegate;
        return value;
    }
}
