package app.order.intent;

import java.util.ArrayList;

/**
 * Keeps the given list by reference. It is not copied.
 */
public final class ListPayloadB extends OptionBase {

    public final ArrayList items;

    public ListPayloadB(ArrayList arrayList) {
        this.items = arrayList;
    }
}
