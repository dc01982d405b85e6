package app.order.draft;

import androidx.fragment.app.z_2;

import app.model3.ToggleState;

import app.order.network.OrderNetworkModel;

import tf0.k_2;

/**
 * Returns a copy of the network model where only the toggle state follows the flag given at
 * construction.
 */
public final class EnabledStateMapper implements k_2 {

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
            throw new z_2();
        }
        // The nulls are placeholders; the bitmask tells copy$default which fields keep their
        // current values.
        return OrderNetworkModel.copy$default(orderNetworkModel, null, null, null, null, state, null, null, null, null, null, 32639);
    }
}
