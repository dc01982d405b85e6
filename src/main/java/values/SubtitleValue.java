/*
 * Value holding one subtitle string, set once at construction.
 */
package values;

public final class SubtitleValue extends Value {

    public final String subtitle;

    public SubtitleValue(String str) {
        this.subtitle = str;
    }
}
