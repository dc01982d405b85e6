/*
 * Stateless BackEvent singleton with no members; all users share INSTANCE.
 */
package app.splash2;

import app.events3.BackEvent;

public final class NoOpCollector implements BackEvent {
    public static final NoOpCollector INSTANCE = new NoOpCollector();
}
