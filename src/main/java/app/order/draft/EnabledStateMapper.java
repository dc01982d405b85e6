/*
 * Function that turns an OrderSharedModel into a copy whose toggle state follows the boolean given
 * at construction.
 */
package app.order.draft;

import kotlin.NoWhenBranchMatchedException;

import app.model3.ToggleState;

import app.order.network.OrderSharedModel;

import kotlin.jvm.functions.Function1;

public final class EnabledStateMapper implements Function1 {

    public final boolean enabled;

    public EnabledStateMapper(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        ToggleState state;
        OrderSharedModel orderNetworkModel = (OrderSharedModel) obj;
        // true maps to ToggleState.ENABLED and false maps to ToggleState.DISABLED.
        if (this.enabled) {
            state = ToggleState.ENABLED;
        } else if (!this.enabled) {
            state = ToggleState.DISABLED;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Every field keeps its current value but the toggle (autoApply).
        OrderSharedModel m = orderNetworkModel;
        // The new state goes in as the eighth copy argument, between cost and tariff class. The
        // argument order must match copy's parameters, or values land in the wrong fields.
        return m.copy(m.getAddress(), m.getAddresses(), m.getPreorderTime(), m.getComment(), m.getReplyPhone(), m.getOptions(), m.getCost(), state, m.getTariffClass(), m.getPaymentMethod(), m.getPhotos(), m.getCourierTariffId());
    }
}
