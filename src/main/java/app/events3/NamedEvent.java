/*
 * Abstract base for events that carry an immutable text label set once in the constructor.
 */
package app.events3;

public abstract class NamedEvent implements RelativeQuadSegment {
    public final String text;

    public NamedEvent(String text) {
        this.text = text;
    }
}
