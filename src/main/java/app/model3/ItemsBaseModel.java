package app.model3;

import java.util.List;

public final class ItemsBaseModel extends BaseModel {


    public final List items;


    /**
     * Only bit 0 of seen0 is read, and the other bits have no effect.
     */
    public ItemsBaseModel(int seen0, List items) {

        // bit 0 set means the list argument was left at its default
        this.items = (seen0 & 1) != 0 ? null : items;
    }
}
