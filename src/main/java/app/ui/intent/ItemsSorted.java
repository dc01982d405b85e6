/*
 * A ChatEvent carrying a list of items. The ChatMessage argument is accepted but not stored.
 */
package app.ui.intent;

import java.util.ArrayList;

public final class ItemsSorted extends ChatEvent {
    public final ArrayList items;

    public ItemsSorted(ArrayList text, ChatMessage chatMessage) {
        this.items = text;
    }
}
