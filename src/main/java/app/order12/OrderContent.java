/*
 * Renders an order button from a ValueHolder whose value must be an OrderSyncController. invoke
 * checks its holder, renderer, composer and int flags through ArgumentsChecker, then either calls
 * Q2.R or builds the button. To build it, the controller and an ActionHandler aimed at the
 * controller's performIntent come through Q2.L, or are made and passed to Q2.i0. A
 * ButtonSheetState is read from stateFlowReadOnly, and both go to OrderButtonUtils.OrderButton.
 * Unit is returned on every path that does not throw.
 */
package app.order12;

import androidx.compose.runtime.Composer;
import app.dispatch5.ActionHandler;
import app.backstack.ComponentRenderer;
import app.backstack.ValueHolder;
import app.checks.ArgumentsChecker;
import app.estimates.ButtonSheetState;
import app.events3.BaseViewModel;
import app.functions.ComposableFunction;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;
import app.order.sync.OrderSyncController;
import app.ui5.OrderButtonUtils;
import kotlin.Unit;
import androidx.compose.runtime.Q2;

public final class OrderContent implements ComposableFunction {
    public static final OrderContent INSTANCE = new OrderContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        Composer currentComposer;
        ValueHolder valueHolder = (ValueHolder) obj;
        ComponentRenderer componentRenderer = (ComponentRenderer) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ArgumentsChecker.checkArguments((Number) obj4, valueHolder, "viewModelContainer", componentRenderer, "$unused$var$");
        // When the bits in mask 6 are clear, bit 8 decides whether Q2.g or Q2.i tests the holder;
        // true adds 4 and false adds 2. Example: intValue 0 with Q2.g true gives i = 4.
        if ((intValue & 6) == 0) {
            if ((intValue & 8) == 0) {
                currentComposer = composer;
                i = intValue | (Q2.g(currentComposer, valueHolder) ? 4 : 2);
            } else {
                currentComposer = composer;
                i = intValue | (Q2.i(currentComposer, valueHolder) ? 4 : 2);
            }
        } else {
            currentComposer = composer;
            i = intValue;
        }
        // 0x83 is 131, so the test holds only when bits 128 and 2 are set and bit 1 is clear, as
        // with i = 130, and Q2.B is also true; then Q2.R runs in place of the body. i = 4 always
        // takes the body.
        if ((i & 0x83) == 130 && Q2.B(currentComposer)) {
            Q2.R(currentComposer);
        } else {
            Q2.X(currentComposer, 383452207);
            Object cached = Q2.L(currentComposer);
            Object empty = androidx.compose.runtime.k_2.a;
            // Only when Q2.L yields the k_2.a sentinel is the controller read from the holder and
            // given to Q2.i0; any other object from Q2.L is used as it is.
            if (cached == empty) {
                Object value = valueHolder.value;
                if (value instanceof OrderSyncController) {
                    cached = (OrderSyncController) value;
                    Q2.i0(currentComposer, cached);
                } else {
                    // A holder value that is not a OrderSyncController fails on that read.
                    throw new IllegalArgumentException("Argument type incorrect");
                }
            }
            BaseViewModel syncControllerMvi = (OrderSyncController) cached;
            Q2.p(currentComposer, false);
            // The state is read on every pass through the body, not only when the sentinel is
            // seen, and is cast to ButtonSheetState.
            ButtonSheetState buttonSheetState = (ButtonSheetState) androidx.compose.runtime.b_2.o(syncControllerMvi.stateFlowReadOnly, currentComposer, 0).getValue();
            Q2.X(currentComposer, 383457318);
            Object cachedHandler = Q2.L(currentComposer);
            // The ActionHandler is built only when Q2.L yields the sentinel; it names
            // performIntent on OrderSyncController with the given descriptor string.
            if (cachedHandler == empty) {
                cachedHandler = new ActionHandler(1, syncControllerMvi, OrderSyncController.class, "performIntent", "performIntent(Lcom/create_order_button/mvi/Intent;)V", 0, 3);
                Q2.i0(currentComposer, cachedHandler);
            }
            KFunction intentHandler = (KFunction) cachedHandler;
            Q2.p(currentComposer, false);
            // The handler is passed as a Function1, so the object from Q2.L must implement it or
            // the cast throws.
            OrderButtonUtils.OrderButton(buttonSheetState, (Function1) intentHandler, currentComposer, 0);
        }
        return Unit.INSTANCE;
    }
}
