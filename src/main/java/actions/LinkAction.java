/*
 * Action that carries a single link string, set once at construction.
 */
package actions;

public final class LinkAction extends Action {

    public final String link;

    public LinkAction(String str) {
        this.link = str;
    }
}
