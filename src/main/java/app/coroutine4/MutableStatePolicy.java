/*
 * Policy that answers only for ScopeKeys.key and reads its value from the MutableState in the
 * assigned stateHolder; stateHolder must be set before contains or resolve is called.
 */
package app.coroutine4;

import androidx.compose.runtime.MutableState;

import app.errors.AddressComponentNetworkModelSerializer;
import app.scope.ScopeKeys;
import app.scope.ScopeValue;
import app.scope.StateHolder;
import app.ui5.AddressItemUi;

public final class MutableStatePolicy extends AddressItemUi {
    public StateHolder stateHolder;

    public MutableStatePolicy() {
    }

    @Override
    public final boolean contains(ScopeHolder stateDependency) {
        StateHolder holder = this.stateHolder;
        // getClass() is there only to raise a NullPointerException early when stateHolder is
        // unset.
        holder.getClass();
        return stateDependency == ScopeKeys.key;
    }

    @Override
    public final Object resolve(ScopeHolder stateDependency) {
        StateHolder holder = this.stateHolder;
        holder.getClass();
        if (stateDependency != ScopeKeys.key) {
            AddressComponentNetworkModelSerializer.fail("Check failed.");
        }
        // The state is read on each call, so callers see the latest value stored in it.
        return ((ScopeValue) ((MutableState) holder.state).getValue());
    }
}
