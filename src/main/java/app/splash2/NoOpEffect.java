/*
 * Stateless BackEvent singleton with no members; all users share INSTANCE.
 */
package app.splash2;

import app.events3.BackEvent;

public final class NoOpEffect implements BackEvent {
    public static final NoOpEffect INSTANCE = new NoOpEffect();
}
