/*
 * Holds a MutableState whose starting value is an InitialState built from the given int.
 */
package prinolio;

import androidx.compose.runtime.MutableState;

import scopes.StateScope;

public final class ValueHolder
implements StateHolder {
    public final MutableState state;

    public ValueHolder(int initialValue, StateScope scope) {
        this.state = androidx.compose.runtime.b_2.A(new InitialState(initialValue));
    }
}
