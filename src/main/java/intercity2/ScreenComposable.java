/*
 * Composable body that pulls a ConnectionClient view model out of a ValueHolder, reads the current
 * State from its state flow and passes that State to StateScreenKt.showState, together with an
 * intent handler bound to the same view model. The view model and the EventDispatcher are each
 * created only when their key changed or the slot read back empty, and the changed bits decide
 * whether the body runs at all.
 */
package intercity2;

import androidx.compose.runtime.Composer;

import app.backstack.ComponentRenderer;
import app.backstack.ValueHolder;
import app.connection2.ConnectionClient;
import app.dispatch3.EventDispatcher;
import app.events3.BaseViewModel;
import app.functions.ComposableFunction;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;
import app.ticket.state.State;
import app.ui4.StateScreenKt;

import checks.ArgumentsChecker;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

public final class ScreenComposable implements ComposableFunction {
    public static final ScreenComposable INSTANCE = new ScreenComposable();

    // (ValueHolder, ComponentRenderer, composer, changed flags)
    @Override
    public final Object invoke(Object container, Object rendererRaw, Object compRaw, Object chgRaw) {
        ValueHolder valueHolder = (ValueHolder) container;
        ComponentRenderer renderer = (ComponentRenderer) rendererRaw;
        Composer comp = (Composer) compRaw;

        int changed = ArgumentsChecker.checkedIntValue((Number) chgRaw, valueHolder, "viewModelContainer", renderer, "$unused$var$");

        if ((changed & 6) == 0) {
            // When the bits 2 and 4 are both clear, they are set from the holder check: true gives
            // 4 and false gives 2, so changed 0 with a true check becomes 4.
            changed |= ((changed & 8) == 0 ? Q2.g(comp, valueHolder) : Q2.i(comp, valueHolder)) ? 4 : 2;
        }

        // 0x83 tests the bits 1, 2 and 128: a value such as 130 (2 plus 128) with a true Q2.B
        // takes the Q2.R branch and skips rendering.
        if ((changed & 0x83) == 130 && Q2.B(comp)) {
            Q2.R(comp);
        } else {
            Q2.X(comp, -753869919);
            // keyChanged holds when the bits masked by 0xe equal 4, as for changed 4 or 5, or when
            // bit 8 is set and Q2.g returns true.
            boolean keyChanged = (changed & 0xe) == 4 || ((changed & 8) != 0 && Q2.g(comp, valueHolder));
            Object next = Q2.L(comp);
            Object empty = androidx.compose.runtime.k_2.a;
            // take the view model from the container once and remember it
            if (keyChanged || next == empty) {
                Object value = valueHolder.value;
                if (!(value instanceof ConnectionClient)) {
                    throw new IllegalArgumentException("Argument type incorrect");
                }

                next = (ConnectionClient) value;
                Q2.i0(comp, next);
            }

            BaseViewModel viewModel = (ConnectionClient) next;
            Q2.p(comp, false);

            State state = (State) androidx.compose.runtime.b_2.o(viewModel.stateFlowReadOnly, comp, 0).getValue();
            Q2.X(comp, -753864500);
            boolean viewModelChanged = Q2.g(comp, viewModel);
            Object remembered = Q2.L(comp);
            if (viewModelChanged || remembered == empty) {
                // Bound to the view model's performIntent; the string is that method's JVM
                // signature. Kind 30 calls it (17 is the request screen's events).
                EventDispatcher dispatcher = new EventDispatcher(1, viewModel, ConnectionClient.class, "performIntent", "performIntent(Lcom/intercity/my_tickets/mvi/Intent;)V", 0, 30);
                Q2.i0(comp, dispatcher);
                remembered = dispatcher;
            }

            KFunction handler = (KFunction) remembered;
            Q2.p(comp, false);

            StateScreenKt.showState(state, (Function1) handler, comp, 0);
        }

        return Unit.INSTANCE;
    }
}
