/*
 * App event holding one boolean, locked, with no getter.
 */
package app.map.state;

public final class SetLockedEvent extends AppEvent {

    public final boolean locked;

    public SetLockedEvent(boolean locked) {
        this.locked = locked;
    }
}
