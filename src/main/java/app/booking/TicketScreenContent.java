/*
 * Renders the ticket screen from a view model held in a ValueHolder. It requires the held value to
 * be a SyncManager and reads its read-only state flow as a PrinonoState. It builds or reuses an
 * EventDispatcher bound to performIntent, then passes the state and the dispatcher to
 * TextLayoutUtilsKt.TextFieldScreen.
 */
package app.booking;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;
import app.backstack.ComponentRenderer;
import app.backstack.ValueHolder;
import app.dispatch3.EventDispatcher;
import app.events3.BaseViewModel;
import app.handwriting.TextLayoutUtilsKt;
import app.prinono.state.PrinonoState;
import app.sync3.SyncManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Q2;

public final class TicketScreenContent implements kotlin.jvm.functions.Function4 {
    public static final TicketScreenContent INSTANCE = new TicketScreenContent();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        ValueHolder viewModelContainer = (ValueHolder) p1;
        ComponentRenderer navigationController = (ComponentRenderer) p2;
        Composer composer = (Composer) p3;
        int flags = ((Number) p4).intValue();
        // When neither bit 2 nor bit 4 is set, one of them is filled in from a check on the
        // holder: Q2.i if bit 8 is set, otherwise Q2.g. A true result adds 4 and a false one adds
        // 2, so flags 0 with a false result becomes 2.
        if ((flags & 6) == 0) {
            flags |= ((flags & 8) == 0 ? Q2.g(composer, viewModelContainer)
                    : Q2.i(composer, viewModelContainer)) ? 4 : 2;
        }
        // The mask 131 keeps bits 1, 2 and 128, so the test holds only when 2 and 128 are set and
        // 1 is clear, as in 130 or 134. In that case, and only if Q2.B is also true, the rendering
        // branch is not taken.
        if ((flags & 131) == 130 && Q2.B(composer)) {
            Q2.R(composer);
        } else {
            Object container = viewModelContainer.value;
            BaseViewModel classRefViewModel;
            if (container instanceof SyncManager) {
                classRefViewModel = (SyncManager) container;
            } else {
                // Any other held value, including null, ends with IllegalArgumentException.
                throw new IllegalArgumentException("Argument type incorrect");
            }
            var classRefUiState = classRefViewModel.stateFlowReadOnly;
            var observedState = b_2.o(classRefUiState, composer, 0);
            PrinonoState uiState = (PrinonoState) observedState.getValue();
            Q2.X(composer, -1749539136);
            boolean keyCheck = Q2.g(composer, classRefViewModel);
            Object lambdaWrapper = Q2.L(composer);
            // A new dispatcher is made only when keyCheck is true or Q2.L gave k_2.a; otherwise
            // the stored value is reused as it is.
            if (keyCheck || lambdaWrapper == k_2.a) {
                lambdaWrapper = new EventDispatcher(1, classRefViewModel, SyncManager.class, "performIntent", "performIntent(Lcom/telrono/availableTickets/mvi/Intent;)V", 0, 31);
                Q2.i0(composer, lambdaWrapper);
            }
            kotlin.reflect.KFunction dispatchRef = (kotlin.reflect.KFunction) lambdaWrapper;
            Q2.p(composer, false);
            Function1 onIntentLambda = (Function1) dispatchRef;
            TextLayoutUtilsKt.TextFieldScreen(uiState, onIntentLambda, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
