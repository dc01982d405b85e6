package app.stops.ui;

import app.address12.Address;
import app.address13.DeleteAddress;
import app.address13.EditAddress;

import kotlin.Unit;

import tf0.a_2;
import tf0.k_2;

public final class StopCallback implements a_2 {

    public final int kind;

    public final k_2 onAction;
    public final Address store;

    @Override
    public final Object invoke() {
        // Kind 0 sends EditAddress; every other kind, not just 1, sends DeleteAddress, both with
        // the store's id.
        switch (this.kind) {
            case 0:
                this.onAction.invoke(new EditAddress(this.store.id));
                return Unit.INSTANCE;
            default:
                this.onAction.invoke(new DeleteAddress(this.store.id));
                return Unit.INSTANCE;
        }
    }

    public StopCallback(k_2 onAction, Address store, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.store = store;
    }
}
