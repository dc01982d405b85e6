/*
 * Composable body for the intercity address screen. It takes an AddressController out of its value
 * container and caches it in the composer, collects the controller's state flow, and renders
 * IntercityAddressScreen. It passes that state and a cached handler that forwards each intent to
 * performIntent. The controller and the handler are each rebuilt only when their inputs change or
 * nothing has been stored yet.
 */
package app.intercity.address;

import address2.AddressState;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;

import intercityscreen.AddressController;
import app.backstack.ComponentRenderer;
import app.backstack.ValueHolder;
import app.cargo.ui.QrScanScreenKt;
import app.checks.ArgumentsChecker;
import app.dispatch2.ReceiverDispatcher;
import app.events3.BaseViewModel;
import app.functions.ComposableFunction;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

public final class MviScreenContent implements ComposableFunction {
    public static final MviScreenContent INSTANCE = new MviScreenContent();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        ValueHolder viewModelContainer = (ValueHolder) p1;
        ComponentRenderer componentRenderer = (ComponentRenderer) p2;
        Composer composer = (Composer) p3;
        // The returned int is used as the change-flags word for the arguments. Only the
        // container's bits are checked below, and the renderer is not used further.
        int i = ArgumentsChecker.checkArguments((Number) p4, viewModelContainer, "viewModelContainer", componentRenderer, "$unused$var$");
        // When the low three bits carry no verdict on the container, one is worked out here: 4
        // means changed and 2 means unchanged. Bit 8 picks which comparison gives it.
        if ((i & 6) == 0) {
            int i2;
            if ((i & 8) == 0) {
                i2 = Q2.g(composer, viewModelContainer) ? 4 : 2;
            } else {
                i2 = Q2.i(composer, viewModelContainer) ? 4 : 2;
            }
            i |= i2;
        }
        // Skip when the arguments are unchanged and the composer allows skipping.
        if ((i & 131) == 130 && Q2.B(composer)) {
            Q2.R(composer);
            return Unit.INSTANCE;
        }
        Q2.X(composer, 2121639239);
        // The container counts as changed when its bits read 4, or when bit 8 is set and the
        // comparison at this point reports a change.
        boolean containerChanged = (i & 14) == 4 || ((i & 8) != 0 && Q2.g(composer, viewModelContainer));
        Object remembered = Q2.L(composer);
        Object empty = k_2.a;
        // A container that holds anything other than an AddressController fails here with
        // IllegalArgumentException, but only when the controller is being rebuilt.
        if (containerChanged || remembered == empty) {
            Object viewModel = viewModelContainer.value;
            if (viewModel instanceof AddressController) {
                remembered = (AddressController) viewModel;
                Q2.i0(composer, remembered);
            } else {
                throw new IllegalArgumentException("Argument type incorrect");
            }
        }
        BaseViewModel addressController = (AddressController) remembered;
        Q2.p(composer, false);
        AddressState state = (AddressState) androidx.compose.runtime.b_2.o(addressController.stateFlow, composer, 0).getValue();
        Q2.X(composer, 2121647081);
        boolean controllerChanged = Q2.g(composer, addressController);
        Object rememberedHandler = Q2.L(composer);
        // The handler is rebuilt only for a new controller, so the screen receives the same
        // function instance across recompositions with an unchanged controller.
        if (controllerChanged || rememberedHandler == empty) {
            ReceiverDispatcher receiverDispatcher = new ReceiverDispatcher(1, addressController, AddressController.class, "performIntent", "performIntent(Lcom/intercity_addresses/mvi/Intent;)V", 0, 26);
            Q2.i0(composer, receiverDispatcher);
            rememberedHandler = receiverDispatcher;
        }
        KFunction functionReflection = (KFunction) rememberedHandler;
        Q2.p(composer, false);
        // The handler is passed as a one-argument function, and each intent the screen raises
        // reaches the controller's performIntent.
        IntercityAddressScreenKt.IntercityAddressScreen(state, (Function1) functionReflection, composer, 0);
        return Unit.INSTANCE;
    }
}
