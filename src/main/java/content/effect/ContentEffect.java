/*
 * HistoryScreen subtype holding a single SuspendFunction2, set once at construction.
 */
package content.effect;

import app.ui5.HistoryScreen;

import functions.SuspendFunction2;

public final class ContentEffect extends HistoryScreen {
    public final SuspendFunction2 effect;

    public ContentEffect(final SuspendFunction2 effect) {
        this.effect = effect;
    }
}
