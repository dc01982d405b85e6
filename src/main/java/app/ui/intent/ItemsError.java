/*
 * A ChatEvent carrying a list of items, kept as the given list reference.
 */
package app.ui.intent;

import java.util.ArrayList;

public final class ItemsError extends ChatEvent {
    public final ArrayList items;

    public ItemsError(ArrayList text) {
        this.items = text;
    }
}
