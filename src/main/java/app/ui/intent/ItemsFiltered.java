/*
 * A ChatEvent carrying a list of items. The ChatMessage argument is accepted but not stored.
 */
package app.ui.intent;

import java.util.ArrayList;

public final class ItemsFiltered extends ChatEvent {
    public final ArrayList items;

    public ItemsFiltered(ArrayList text, ChatMessage chatMessage) {
        this.items = text;
    }
}
