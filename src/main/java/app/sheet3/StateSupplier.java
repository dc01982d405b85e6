/*
 * Zero-argument factory whose selector, fixed at construction, decides what invoke returns: a
 * pixel value from dpToPx, a KeepAliveComponent screen entry, a shared or state flow from Flows,
 * an empty AtomicReference, or Unit. The KeepAliveComponent and AtomicReference cases build a new
 * object on every call, so a caller that needs a single shared instance must keep the first
 * result.
 */
package app.sheet3;

import app.backstack.KeepAliveComponent;
import app.collections.EmptyList;
import app.compose.screen.IntentScreenHolder;
import app.compose.webview.ActionDispatchLambda;
import app.model3.PaymentsListSharedModel;
import app.bonuses8.PromoComposableHolder;
import app.tariff2.ContentHolder;
import addfamilymember.ArgumentFactory;
import bonuses.ReferralScreenHolder;
import app.ui5.OrderScreenKt;
import navigation5.ResultSheetContainer;
import timeslot.TimeSlotScreenKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.BufferOverflow;
import flows.Flows;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

public final class StateSupplier implements Function0 {
    public final int selector;

    public StateSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 14 have explicit cases; any other value, including 15 or a negative
        // number, falls through to the IntercityCallDriverResultScreen entry.
        switch (selector) {
            case 0:
                // Selector 0 is the one Defaults.defaultSupplier uses.
                return OrderScreenKt.dpToPx(125);
            case 1:
                // Each screen entry pairs a name with its own ArgumentFactory and
                // ActionDispatchLambda selectors; the fourth argument is false for every entry
                // except selector 14.
                return new KeepAliveComponent("PreOrderScreen", new ArgumentFactory(13), new ActionDispatchLambda(7), false, TimeSlotScreenKt.getTimeSlotScreen());
            case 2:
                return new KeepAliveComponent("ReferralScreen", new ArgumentFactory(14), new ActionDispatchLambda(8), false, ReferralScreenHolder.screenContent);
            case 3:
                // With SUSPEND overflow, emitters wait rather than drop values once the buffer is
                // full.
                return Flows.sharedFlow(1, 100, BufferOverflow.SUSPEND);
            case 4:
                return new AtomicReference(null);
            case 5:
                return Flows.stateFlow(new PaymentsListSharedModel(EmptyList.INSTANCE, false, false));
            case 6:
                // DROP_OLDEST discards the oldest buffered value instead of suspending the emitter
                // when full.
                return Flows.sharedFlowWithBuffer(0, 5, BufferOverflow.DROP_OLDEST, 1);
            case 7:
                // Selectors 7 and 8 both give a state flow whose initial value is null.
                return Flows.stateFlow(null);
            case 8:
                return Flows.stateFlow(null);
            case 9:
                return new KeepAliveComponent("AboutTariffScreen", new ArgumentFactory(15), new ActionDispatchLambda(9), false, ContentHolder.content);
            case 10:
                // Selectors 10, 11 and 13 return Unit, so callers get no usable value from them.
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return new KeepAliveComponent("BonusesActivatePromoScreen", new ArgumentFactory(17), new ActionDispatchLambda(10), false, PromoComposableHolder.promoComposable);
            case 13:
                return Unit.INSTANCE;
            case 14:
                return new KeepAliveComponent("PrinonoAddressesScreen", new ArgumentFactory(22), new ActionDispatchLambda(11), true, IntentScreenHolder.config);
            default:
                return new KeepAliveComponent("IntercityCallDriverResultScreen", new ArgumentFactory(23), new ActionDispatchLambda(12), false, ResultSheetContainer.INSTANCE);
        }
    }
}
