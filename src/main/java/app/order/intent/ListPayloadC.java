package app.order.intent;

import java.util.ArrayList;

/**
 * PayloadBase subtype keeping the passed ArrayList reference as given, not copied.
 */
public final class ListPayloadC extends PayloadBase {

    public final ArrayList items;

    public ListPayloadC(ArrayList arrayList) {
        this.items = arrayList;
    }
}
