package app.history;

/**
 * Subclasses supply the item id.
 */
public abstract class Label {
    public abstract String getId();
}
