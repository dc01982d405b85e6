package app.models;

/**
 * A list item shown by its name; the name may be missing (null).
 */
public final class NamedItem {
    public final String name;

    public NamedItem(String name) {
        this.name = name;
    }
}
