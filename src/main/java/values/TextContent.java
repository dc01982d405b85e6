/*
 * Content holding one text string, set once at construction.
 */
package values;

public final class TextContent extends Content {

    public final String text;

    public TextContent(String str) {
        this.text = str;
    }
}
