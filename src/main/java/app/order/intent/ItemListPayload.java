package app.order.intent;

import java.util.ArrayList;

/**
 * ValuePayloadBase subtype keeping the passed ArrayList reference as given, not copied.
 */
public final class ItemListPayload extends ValuePayloadBase {

    public final ArrayList items;

    public ItemListPayload(ArrayList arrayList) {
        this.items = arrayList;
    }
}
