/*
 * Abstract base whose subclasses supply a label string.
 */
package app.history;

public abstract class Label {
    public abstract String getLabel();
}
