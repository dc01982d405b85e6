/*
 * Turns an integer chosen at construction into one event object and hands it to a single callback
 * each time invoke runs. Both fields are final, so an instance sends the same event on every call
 * and touches no shared state. Several selectors share one event: 15 to 17 send ScooterStateEvent,
 * 19 to 22 BonusesEvent, and 23 and 24 ResourcesEvent. Every value outside 0 to 28 falls to
 * ClearFilters.
 */
package app.callbacks;

import app.address.AddressClearEvent;
import app.address.AddressSaveEvent;
import app.allowance2.AllowanceDecreaseEvent;
import app.allowance2.AllowanceIncreaseEvent;
import app.allowance2.AllowanceResetEvent;
import app.bonuses.BonusesEvent;
import app.codeinput.CodeInputEvent;
import app.codeinput.CodeInputFinishedEvent;
import app.codeinput.CodeMessage;
import app.listing2.CloseEvent;
import app.listing2.ShareDraftEvent;
import app.model.base.ModelEventB;
import app.model.base.ModelEventC;
import app.order2.OrderCancelEvent;
import app.order2.OrderCloseEvent;
import app.order2.OrderRetryEvent;
import app.order2.OrderUpdatedEvent;
import app.promo.PromoEvent;
import app.resources.ResourcesEvent;
import app.scooter.state.ScooterStateEvent;
import ui.action.ClearFilters;
import ui.state.PhoneEvent;
import app.phone4.PhoneResetEvent;
import listing.ListingEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * A click action that sends one fixed event, picked by classId, to the Function1.
 */
public final class EventDispatchAction implements Function0 {
    /**
     * Read only in invoke; 0 to 28 pick a specific event, and any other value, negatives included,
     * picks the default branch.
     */
    public final int classId;
    /**
     * Called exactly once per invoke; whatever it returns is discarded, and invoke answers
     * Unit.INSTANCE instead.
     */
    public final Function1 onEvent;

    /**
     * Accepts any int without checking it, so a bad selector shows up only as the ClearFilters
     * event at call time, never as an error here.
     */
    public EventDispatchAction(int i, Function1 intentHandler) {
        this.classId = i;
        this.onEvent = intentHandler;
    }

    @Override
    public final Object invoke() {
        // Each branch passes a shared INSTANCE object except case 14, so renumbering or reordering
        // cases changes which event existing callers send.
        switch (this.classId) {
            case 0:
                this.onEvent.invoke(ShareDraftEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(CloseEvent.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(AllowanceIncreaseEvent.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(AllowanceDecreaseEvent.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(AllowanceResetEvent.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.onEvent.invoke(ListingEvent.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(ModelEventC.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(ModelEventB.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(OrderUpdatedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(OrderRetryEvent.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(OrderCancelEvent.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.onEvent.invoke(OrderCloseEvent.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.onEvent.invoke(CodeInputEvent.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(CodeInputFinishedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                // Unlike the other branches, this builds a new CodeMessage on every call, so the
                // receiver gets a distinct object each time.
                this.onEvent.invoke(new CodeMessage(""));
                return Unit.INSTANCE;
            case 15:
                // Cases 15, 16 and 17 dispatch the same event, so the receiver cannot tell which
                // of these selectors fired.
                this.onEvent.invoke(ScooterStateEvent.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.onEvent.invoke(ScooterStateEvent.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.onEvent.invoke(ScooterStateEvent.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.onEvent.invoke(PromoEvent.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                // Selectors 19 to 22 all end up here with the same BonusesEvent.
                this.onEvent.invoke(BonusesEvent.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.onEvent.invoke(BonusesEvent.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.onEvent.invoke(BonusesEvent.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(BonusesEvent.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.onEvent.invoke(ResourcesEvent.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.onEvent.invoke(ResourcesEvent.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.onEvent.invoke(AddressClearEvent.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.onEvent.invoke(AddressSaveEvent.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.onEvent.invoke(PhoneEvent.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.onEvent.invoke(PhoneResetEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Reached for every classId not listed above, so an out-of-range selector ends up
                // here.
                this.onEvent.invoke(ClearFilters.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
