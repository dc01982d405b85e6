/*
 * Abstract base whose subclasses supply a name string.
 */
package app.history;

public abstract class Title {
    public abstract String getName();
}
