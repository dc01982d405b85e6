package app.order.intent;

import java.util.ArrayList;

/**
 * ResultPayloadBase subtype keeping the passed ArrayList reference as given, not copied.
 */
public final class ItemListPayloadB extends ResultPayloadBase {

    public final ArrayList items;

    public ItemListPayloadB(ArrayList arrayList) {
        this.items = arrayList;
    }
}
