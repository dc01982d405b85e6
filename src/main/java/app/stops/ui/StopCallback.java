/*
 * Zero-argument callback that sends either an edit or a delete action for one stored Address to
 * onAction, choosing between them by kind.
 */
package app.stops.ui;

import app.address12.Address;
import app.address13.DeleteAddress;
import app.address13.EditAddress;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StopCallback implements Function0 {

    public final int kind;

    public final Function1 onAction;
    public final Address store;

    @Override
    public final Object invoke() {
        // Kind 0 edits; any other value, such as 1 or -1, deletes.
        switch (this.kind) {
            case 0:
                // The id is read from store each time the callback runs, not captured when it is
                // built.
                this.onAction.invoke(new EditAddress(this.store.getId()));
                return Unit.INSTANCE;
            default:
                this.onAction.invoke(new DeleteAddress(this.store.getId()));
                return Unit.INSTANCE;
        }
    }

    /**
     * Parameters come in a different order from the fields: onAction, then store, then kind.
     */
    public StopCallback(Function1 onAction, Address store, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.store = store;
    }
}
