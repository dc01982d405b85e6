/*
 * Value holding an ArrayList of items, stored as given.
 */
package values;

import java.util.ArrayList;

public final class ListValue extends Value {

    public final ArrayList items;

    public ListValue(ArrayList arrayList) {
        this.items = arrayList;
    }
}
