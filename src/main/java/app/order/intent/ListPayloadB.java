package app.order.intent;

import app.model3.ChatMessageSharedModel;

import java.util.ArrayList;

/**
 * OptionBase subtype holding an ArrayList of ChatMessageSharedModel. The list reference is stored
 * as passed, so later changes to that list show through.
 */
public final class ListPayloadB extends OptionBase {

    public final ArrayList<ChatMessageSharedModel> items;

    public ListPayloadB(ArrayList<ChatMessageSharedModel> arrayList) {
        this.items = arrayList;
    }
}
