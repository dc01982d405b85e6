/*
 * Coroutine body that decides, once per run, a flag it sends to onUpdate as a ShowHelpEvent
 * holding IsEnabled. The flag is true only when the lifecycle event is ON_RESUME, the view model
 * has a blocking condition whose order-amount limit is not reached, the selected tariff exists
 * with an estimate, and the destination rule below holds. Every other path sends false.
 */
package app.comments;

import androidx.lifecycle.Lifecycle;

import app.hint.IsEnabled;

import app.map.state.MapState;
import app.map.state.ShowHelpEvent;

import app.model2.OrderBlockingCondition;
import app.model2.OrderInfo;
import app.model2.Tariff;

import kotlin.Unit;

public final class ResumeUpdateEffect extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function1 onUpdate;
    public final Lifecycle.Event event;
    public final MapState viewModel;
    public final OrderInfo config;

    public ResumeUpdateEffect(kotlin.jvm.functions.Function1 onUpdate, Lifecycle.Event event, MapState viewModel, OrderInfo config, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.onUpdate = onUpdate;
        this.event = event;
        this.viewModel = viewModel;
        this.config = config;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ResumeUpdateEffect(this.onUpdate, this.event, this.viewModel, this.config, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResumeUpdateEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);

        boolean enabled;
        if (this.event == Lifecycle.Event.ON_RESUME) {
            MapState vm = this.viewModel;
            OrderBlockingCondition blocking = vm.orderBlockingCondition;

            // A null blocking condition, or one with isOrderAmountLimitReached set, gives false.
            if (blocking != null && !blocking.isOrderAmountLimitReached) {
                Tariff tariff = (Tariff) gf0.q_2.L(vm.selectedTariffIndex, vm.tariffs);
                // A selected index with no tariff behind it, or a tariff whose estimate is null,
                // also gives false.
                if ((tariff != null ? tariff.estimate : null) != null) {
                    OrderBlockingCondition blocking1 = vm.orderBlockingCondition;
                    boolean destinationRequired = blocking1.isDestinationAddressRequired;
                    // The flag starts true and only the destination check can clear it;
                    // config.addresses is read only when a destination is required, because the
                    // first operand short-circuits otherwise.
                    enabled = true;
                    // A required destination needs more than one address
                    if ((!destinationRequired || config.addresses.size() <= 1) && blocking1.isDestinationAddressRequired) {
                        // Worked case: with isDestinationAddressRequired true and one address the
                        // flag is false; with two addresses, or with the requirement off, it stays
                        // true.
                        enabled = false;
                    }
                } else {
                    enabled = false;
                }
            } else {
                enabled = false;
            }
        } else {
            enabled = false;
        }

        this.onUpdate.invoke(new ShowHelpEvent(new IsEnabled(enabled)));
        return Unit.INSTANCE;
    }
}
