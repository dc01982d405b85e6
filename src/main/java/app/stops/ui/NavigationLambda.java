/*
 * Zero-argument callback that, when invoked, sends one event chosen by kind to onEvent and returns
 * Unit. Kinds 0 through 21 pick fixed events, and every other value falls back to SearchEvent, so
 * one class serves many buttons that differ only in kind. Most events are shared singletons; only
 * the two toggle kinds build a new ToggleEvent on each call.
 */
package app.stops.ui;

import app.address13.AddAddress;
import app.form.ClearEvent;
import app.form.SubmitEvent;
import app.form.ToggleEvent;
import app.listing2.DiscardEvent;
import app.listing2.NextDraftEvent;
import app.listing2.PreviousDraftEvent;
import app.listing2.SearchEvent;

import kotlin.Unit;

import menu2.MenuSelection;

import order2.CancelOrder;
import order2.ConfirmOrder;
import order2.OrderDetails;
import order2.ReorderOrder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationLambda implements Function0 {

    /**
     * Fixed at construction, so each instance sends the same event every time it is invoked.
     */
    public final int kind;

    public final Function1 onEvent;

    @Override
    public final Object invoke() {
        // Several kinds map to one event: CancelOrder for 7, 10, 13 and 15; ReorderOrder for 8, 11
        // and 16; ConfirmOrder for 9, 12, 14 and 18; MenuSelection for 5 and 6.
        switch (this.kind) {
            case 0:
                this.onEvent.invoke(AddAddress.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                // Kind 1 sends a toggle carrying true and kind 2 one carrying false; each call
                // allocates a new ToggleEvent.
                this.onEvent.invoke(new ToggleEvent(true));
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(new ToggleEvent(false));
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(ClearEvent.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(SubmitEvent.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.onEvent.invoke(MenuSelection.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(MenuSelection.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(CancelOrder.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(ReorderOrder.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(ConfirmOrder.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(CancelOrder.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.onEvent.invoke(ReorderOrder.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.onEvent.invoke(ConfirmOrder.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(CancelOrder.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.onEvent.invoke(ConfirmOrder.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.onEvent.invoke(CancelOrder.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.onEvent.invoke(ReorderOrder.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.onEvent.invoke(OrderDetails.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.onEvent.invoke(ConfirmOrder.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 19 to 21 send the listing draft events, in the order discard, previous and
            // next.
            case 19:
                this.onEvent.invoke(DiscardEvent.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.onEvent.invoke(PreviousDraftEvent.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.onEvent.invoke(NextDraftEvent.INSTANCE);
                return Unit.INSTANCE;
            // Catches kind 22 and above as well as negative kinds. For example, 40 and -1 both
            // send SearchEvent.
            default:
                this.onEvent.invoke(SearchEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /**
     * kind is not checked, so an unexpected value quietly behaves as the default branch.
     */
    public NavigationLambda(int kind, Function1 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
    }
}
