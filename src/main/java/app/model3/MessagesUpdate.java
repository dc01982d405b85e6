/*
 * ModelBase event carrying an updated ArrayList of items.
 */
package app.model3;

import java.util.ArrayList;

public final class MessagesUpdate extends ModelBase {


    public final ArrayList items;


    public MessagesUpdate(ArrayList items) {

        this.items = items;
    }
}
