/*
 * Result holding an untyped ArrayList reference, which is not copied.
 */
package app.model.state;

import java.util.ArrayList;

public final class ListResult extends UiResult {
    public final ArrayList items;

    public ListResult(ArrayList items) {
        this.items = items;
    }
}
