/*
 * Policy for one fixed key that keeps its value in a MutableState. contains matches only
 * targetState, by identity. resolve reads the state on each call, so a value written to value is
 * seen by later resolve calls.
 */
package app.coroutine4;

import androidx.compose.runtime.MutableState;

import app.errors.AddressComponentNetworkModelSerializer;
import app.ui5.AddressItemUi;

public final class StateValuePolicy extends AddressItemUi {
    public final ScopeHolder targetState;
    public final MutableState value;

    public StateValuePolicy(ScopeHolder targetState) {
        this.targetState = targetState;
        // The state is created holding null, so resolve returns null until a value is stored.
        this.value = androidx.compose.runtime.b_2.A(null);
    }

    @Override
    public final boolean contains(ScopeHolder stateDependency) {
        return stateDependency == this.targetState;
    }

    @Override
    public final Object resolve(ScopeHolder stateDependency) {
        if (stateDependency != this.targetState) {
            // A key other than targetState is passed to fail before the value is read.
            AddressComponentNetworkModelSerializer.fail("Check failed.");
        }
        Object value = ((MutableState) this.value).getValue();
        Object isEmpty = value;
        if (isEmpty == null) {
            return null;
        }
        return isEmpty;
    }
}
