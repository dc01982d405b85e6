/*
 * Text toolbar actions whose menu item id and display order both equal the constructor value.
 */
package app.actionmode;

public enum TextMenuAction {
    Copy(0),
    Paste(1),
    Cut(2),
    SelectAll(3),
    Autofill(4);

    public final int id;
    public final int order;

    TextMenuAction(int id) {
        this.id = id;
        this.order = id;
    }
}
