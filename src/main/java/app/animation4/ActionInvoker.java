/*
 * Turns a numeric kind into one map, address, phone, scooter, allowance, payment or state event
 * and hands it to a single callback, so a no-argument handler can be built from just an int and an
 * event sink. invoke switches on kind, builds or fetches the event for that case, passes it to
 * action and returns Unit. No field changes between calls, so one instance can be invoked any
 * number of times and sends the same events each time.
 */
package app.animation4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.address9.PlaceType;
import app.allowance.AllowanceAccepted;
import app.allowance.AllowanceDeclined;
import app.allowance.AllowanceHidden;
import app.allowance.AllowanceShown;
import app.events.DismissEvent;
import app.map.state.CloseEvent;
import app.map.state.MapEvent;
import app.map.state.MapEventDefault;
import app.map.state.RefreshEvent;
import app.map.state.RideFlagEvent;
import app.map.state.SetInsuranceEvent;
import app.map.state.SetOfflineEvent;
import app.map.state.ShowDeleteDraftDialogAction;
import app.addresses.AddressSelectedEvent;
import app.addresses.ClearAddressEvent;
import app.phone4.PhoneConfirmEvent;
import app.phone4.PhoneResetEvent;
import app.payment.event.PaymentEvent;
import app.scooter.action.HideInsuranceDetails;
import app.scooter.action.OnFullInsuranceToggled;
import app.scooter.action.ScooterDetailsClosedAction;
import app.scooter.action.ScooterStartAction;
import app.scooter.action.ShowScooterMapAction;
import app.state3.StateReset;
import app.state3.StateSave;

public final class ActionInvoker implements Function0 {
    /**
     * Selects the event in invoke. The values 0 through 28 each have their own case, and every
     * other value, negative ones included, falls to the default branch that sends MapEventDefault.
     * The mapping is positional, so renumbering a case changes what existing instances send.
     */
    public final int kind;
    /**
     * Receives every event. invoke returns Unit in each branch whatever this callback returns, and
     * an exception thrown by the callback propagates out of invoke.
     */
    public final Function1 action;

    public ActionInvoker(int i, Function1 function1) {
        this.kind = i;
        this.action = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Singleton events such as RefreshEvent are reused by reference, while events that carry a
        // flag or a place type are freshly allocated on each call.
        switch (this.kind) {
            case 0:
                RefreshEvent refreshEvent = RefreshEvent.INSTANCE;
                this.action.invoke(refreshEvent);
                return Unit.INSTANCE;
            // Kind 1 is the only case that builds SetInsuranceEvent, and it always passes true; no
            // kind sends it with false.
            case 1:
                SetInsuranceEvent setInsuranceEvent = new SetInsuranceEvent(true);
                this.action.invoke(setInsuranceEvent);
                return Unit.INSTANCE;
            case 2:
                CloseEvent closeEvent = CloseEvent.INSTANCE;
                this.action.invoke(closeEvent);
                return Unit.INSTANCE;
            case 3:
                ShowDeleteDraftDialogAction showDeleteDraftDialogAction = new ShowDeleteDraftDialogAction(false);
                this.action.invoke(showDeleteDraftDialogAction);
                return Unit.INSTANCE;
            case 4:
                RideFlagEvent rideFlagEvent = new RideFlagEvent(false);
                this.action.invoke(rideFlagEvent);
                return Unit.INSTANCE;
            // Kinds 5 and 6 form a pair that send SetOfflineEvent with false and true
            // respectively, so the caller picks the boolean by kind alone and swapping the two
            // numbers inverts the effect.
            case 5:
                SetOfflineEvent setOfflineEvent = new SetOfflineEvent(false);
                this.action.invoke(setOfflineEvent);
                return Unit.INSTANCE;
            case 6:
                SetOfflineEvent setOfflineEvent2 = new SetOfflineEvent(true);
                this.action.invoke(setOfflineEvent2);
                return Unit.INSTANCE;
            case 7:
                DismissEvent dismissEvent = DismissEvent.INSTANCE;
                this.action.invoke(dismissEvent);
                return Unit.INSTANCE;
            // The selection always carries PlaceType.OTHER; no kind here sends another place type.
            case 8:
                AddressSelectedEvent addressSelectedEvent = new AddressSelectedEvent(PlaceType.OTHER);
                this.action.invoke(addressSelectedEvent);
                return Unit.INSTANCE;
            // Kinds 9 and 10 send the same ClearAddressEvent singleton. Likewise 13 and 17, 14 and
            // 18, and 24 and 25 each produce identical events, so within each pair the number
            // makes no difference to the receiver.
            case 9:
                ClearAddressEvent clearAddressEvent = ClearAddressEvent.INSTANCE;
                this.action.invoke(clearAddressEvent);
                return Unit.INSTANCE;
            case 10:
                ClearAddressEvent clearAddressEvent2 = ClearAddressEvent.INSTANCE;
                this.action.invoke(clearAddressEvent2);
                return Unit.INSTANCE;
            case 11:
                PhoneConfirmEvent phoneConfirmEvent = PhoneConfirmEvent.INSTANCE;
                this.action.invoke(phoneConfirmEvent);
                return Unit.INSTANCE;
            case 12:
                PhoneResetEvent phoneResetEvent = PhoneResetEvent.INSTANCE;
                this.action.invoke(phoneResetEvent);
                return Unit.INSTANCE;
            case 13:
                ShowScooterMapAction showScooterMapAction = ShowScooterMapAction.INSTANCE;
                this.action.invoke(showScooterMapAction);
                return Unit.INSTANCE;
            case 14:
                ScooterDetailsClosedAction scooterDetailsClosedAction = ScooterDetailsClosedAction.INSTANCE;
                this.action.invoke(scooterDetailsClosedAction);
                return Unit.INSTANCE;
            // Kinds 15 and 16 are the only ones that send two events: first the toggle with false
            // or true, then HideInsuranceDetails. The receiver therefore sees the new toggle value
            // before the details are hidden; reversing the two calls would hide the details first.
            case 15:
                OnFullInsuranceToggled onFullInsuranceToggled = new OnFullInsuranceToggled(false);
                this.action.invoke(onFullInsuranceToggled);
                this.action.invoke(HideInsuranceDetails.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                OnFullInsuranceToggled onFullInsuranceToggled2 = new OnFullInsuranceToggled(true);
                this.action.invoke(onFullInsuranceToggled2);
                this.action.invoke(HideInsuranceDetails.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                ShowScooterMapAction showScooterMapAction2 = ShowScooterMapAction.INSTANCE;
                this.action.invoke(showScooterMapAction2);
                return Unit.INSTANCE;
            case 18:
                ScooterDetailsClosedAction scooterDetailsClosedAction2 = ScooterDetailsClosedAction.INSTANCE;
                this.action.invoke(scooterDetailsClosedAction2);
                return Unit.INSTANCE;
            case 19:
                ScooterStartAction scooterStartAction = ScooterStartAction.INSTANCE;
                this.action.invoke(scooterStartAction);
                return Unit.INSTANCE;
            // Kinds 20 to 23 send the four allowance singletons in the order accepted, declined,
            // shown, hidden.
            case 20:
                AllowanceAccepted allowanceAccepted2 = AllowanceAccepted.INSTANCE;
                this.action.invoke(allowanceAccepted2);
                return Unit.INSTANCE;
            case 21:
                AllowanceDeclined allowanceDeclined2 = AllowanceDeclined.INSTANCE;
                this.action.invoke(allowanceDeclined2);
                return Unit.INSTANCE;
            case 22:
                AllowanceShown allowanceShown2 = AllowanceShown.INSTANCE;
                this.action.invoke(allowanceShown2);
                return Unit.INSTANCE;
            case 23:
                AllowanceHidden allowanceHidden2 = AllowanceHidden.INSTANCE;
                this.action.invoke(allowanceHidden2);
                return Unit.INSTANCE;
            case 24:
                PaymentEvent paymentEvent2 = PaymentEvent.INSTANCE;
                this.action.invoke(paymentEvent2);
                return Unit.INSTANCE;
            case 25:
                PaymentEvent paymentEvent3 = PaymentEvent.INSTANCE;
                this.action.invoke(paymentEvent3);
                return Unit.INSTANCE;
            // Kinds 26 and 27 send the StateReset and StateSave singletons, which carry no data of
            // their own.
            case 26:
                StateReset stateReset = StateReset.INSTANCE;
                this.action.invoke(stateReset);
                return Unit.INSTANCE;
            case 27:
                StateSave stateSave = StateSave.INSTANCE;
                this.action.invoke(stateSave);
                return Unit.INSTANCE;
            case 28:
                MapEvent mapEvent = MapEvent.INSTANCE;
                this.action.invoke(mapEvent);
                return Unit.INSTANCE;
            // Catches every kind outside 0 to 28, so an unexpected kind does not throw but sends
            // MapEventDefault.
            default:
                MapEventDefault mapEventDefault2 = MapEventDefault.INSTANCE;
                this.action.invoke(mapEventDefault2);
                return Unit.INSTANCE;
        }
    }
}
