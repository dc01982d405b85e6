package intercity2;

import androidx.compose.runtime.q_2;
import androidx.compose.runtime.v0_2;

import app.backstack.ComponentRenderer;
import app.backstack.ValueHolder;
import app.connection2.ConnectionClient;
import app.dispatch3.EventDispatcher;
import app.events3.BaseViewModel;
import app.functions.ComposableFunction;
import app.functions.IntentHandler;
import app.reflect.FunctionReflection;
import app.ticket.state.State;
import app.ui4.StateScreenKt;

import checks.ArgumentsChecker;

import kotlin.Unit;

/**
 * Reads the ConnectionClient out of a ValueHolder and shows its state.
 */
public final class ScreenComposable implements ComposableFunction {
    public static final ScreenComposable INSTANCE = new ScreenComposable();

    // (ValueHolder, ComponentRenderer, composer, changed flags)
    @Override
    public final Object invoke(Object container, Object rendererRaw, Object compRaw, Object chgRaw) {
        ValueHolder valueHolder = (ValueHolder) container;
        ComponentRenderer renderer = (ComponentRenderer) rendererRaw;
        q_2 comp = (q_2) compRaw;

        int changed = ArgumentsChecker.checkedIntValue((Number) chgRaw, valueHolder, "viewModelContainer", renderer, "$unused$var$");

        // If the caller set neither bit of mask 6, one of two composer checks sets bit 4 or bit 2.
        // Bit 8 picks which check is used.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? comp.g(valueHolder) : comp.i(valueHolder)) ? 4 : 2;
        }

        // The result is 130 only with bits 0x80 and 2 set and bit 1 clear. For example, 0x82
        // passes, while 0x84 gives 0x80 and fails.
        if ((changed & 0x83) == 130 && comp.B()) {
            comp.R();
        } else {
            comp.X(-753869919);
            // The key counts as changed when the 0xE slice equals 4, or when bit 8 is set and the
            // composer check reports a change.
            boolean keyChanged = (changed & 0xe) == 4 || ((changed & 8) != 0 && comp.g(valueHolder));
            Object next = comp.L();
            v0_2 empty = androidx.compose.runtime.k_2.a;
            // take the view model from the container once and remember it
            if (keyChanged || next == empty) {
                Object value = valueHolder.val;
                // The holder value must be a ConnectionClient. Anything else, null included,
                // throws IllegalArgumentException.
                if (!(value instanceof ConnectionClient)) {
                    throw new IllegalArgumentException("Argument type incorrect");
                }

                next = (ConnectionClient) value;
                comp.i0(next);
            }

            BaseViewModel viewModel = (ConnectionClient) next;
            comp.p(false);

            State state = (State) androidx.compose.runtime.b_2.o(viewModel.stateFlowReadOnly, comp, 0).getValue();
            comp.X(-753864500);
            boolean viewModelChanged = comp.g(viewModel);
            Object remembered = comp.L();
            // A new dispatcher is built only for a different view model or an empty slot;
            // otherwise the stored one is passed again.
            if (viewModelChanged || remembered == empty) {
                // Bound to the view model's performIntent; the string is that method's JVM
                // signature.
                EventDispatcher dispatcher = new EventDispatcher(1, viewModel, ConnectionClient.class, "performIntent", "performIntent(Lcom/intercity/my_tickets/mvi/Intent;)V", 0, 17);
                comp.i0(dispatcher);
                remembered = dispatcher;
            }

            FunctionReflection handler = (FunctionReflection) remembered;
            comp.p(false);

            StateScreenKt.showState(state, (IntentHandler) handler, comp, 0);
        }

        return Unit.INSTANCE;
    }
}
