/*
 * Named event with per-instance text, compared by identity because equals is not overridden.
 */
package app.events3;

public final class GenericEvent extends NamedEvent {
    public GenericEvent(String str) {
        super(str);
    }
}
