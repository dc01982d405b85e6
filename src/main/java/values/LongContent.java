/*
 * Content holding one long value, fixed at construction.
 */
package values;

public final class LongContent extends Content {

    public final long value;

    public LongContent(long value) {
        this.value = value;
    }
}
