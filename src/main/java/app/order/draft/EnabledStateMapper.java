package app.order.draft;

import kotlin.NoWhenBranchMatchedException;

import app.model3.ToggleState;

import app.order.network.OrderNetworkModel;

import kotlin.jvm.functions.Function1;

/**
 * Returns a copy of the network model where only the toggle state follows the flag given at
 * construction.
 */
public final class EnabledStateMapper implements Function1 {

    public final boolean enabled;

    public EnabledStateMapper(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        ToggleState state;
        OrderNetworkModel orderNetworkModel = (OrderNetworkModel) obj;
        if (this.enabled) {
            state = ToggleState.ENABLED;
        } else if (!this.enabled) {
            state = ToggleState.DISABLED;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // The nulls are placeholders; the bitmask tells copy$default which fields keep their
        // current values.
        return OrderNetworkModel.copy$default(orderNetworkModel, null, null, null, null, state, null, null, null, null, null, 32639);
    }
}
