/*
 * Action that carries a single text string, set once at construction.
 */
package actions;

public final class TextAction extends Action {

    public final String text;

    public TextAction(String str) {
        this.text = str;
    }
}
