/*
 * Value holding one title string, set once at construction.
 */
package values;

public final class TitleValue extends Value {

    public final String title;

    public TitleValue(String str) {
        this.title = str;
    }
}
