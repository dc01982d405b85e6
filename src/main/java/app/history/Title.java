package app.history;

/**
 * Subclasses supply the item id.
 */
public abstract class Title {
    public abstract String getId();
}
