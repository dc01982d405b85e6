/*
 * Composable body for the scanner screen. It takes a view model container, keeps the BaseViewModel
 * found in it across passes, and reads a QrScannerState from its stateFlow. It then hands that
 * state and a kept performIntent callback to QrScanPanel. The changed bit flags decide whether the
 * container must be compared again and whether the body runs at all. Two groups, keyed 404504207
 * and 404510351, hold the model and the callback.
 */
package app.navigation4;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;

import qrscanner.QrScannerState;
import app.backstack.ComponentRenderer;
import app.backstack.ValueHolder;
import app.events3.BaseViewModel; // the QR scanner's store (app.camera2.CameraViewModel)
import app.cargo.ui.QrScanScreenKt;
import app.checks.ArgumentsChecker;
import app.events3.BaseViewModel;
import app.photo.ActionDispatcher;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Q2;

public final class ScannerScreenContent implements Function4 {
    public static final ScannerScreenContent instance = new ScannerScreenContent();

    public ScannerScreenContent() {
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3, java.lang.Object obj4) {
        ValueHolder container = (ValueHolder) obj;
        ComponentRenderer composeUiNodeAdapter = (ComponentRenderer) obj2;
        Composer composer = (Composer) obj3;
        // changed is the int in obj4, checked by ArgumentsChecker together with the container and
        // the unused renderer under their names.
        int changed = ArgumentsChecker.checkedIntValue((Number) obj4, container, "viewModelContainer", composeUiNodeAdapter, "$unused$var$");
        // When bits 2 and 4 are both clear, bit 8 chooses between Q2.g and Q2.i on the container;
        // a true result adds 4 and a false result adds 2.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? Q2.g(composer, container) : Q2.i(composer, container)) ? 4 : 2;
        }
        // The mask 131 matches 130 only when bits 2 and 128 are set and bit 1 is clear; for
        // example, changed 130 with Q2.B true takes the Q2.R branch and the body below does not
        // run.
        if ((changed & 131) == 130 && Q2.B(composer)) {
            Q2.R(composer);
        } else {
            Q2.X(composer, 404504207);
            // invalid is 1 when changed & 14 equals 4, or when bit 8 is set and Q2.g is true;
            // changed 4 gives 1, and changed 2 gives 0.
            int invalid = (changed & 14) != 4 && ((changed & 8) == 0 || !Q2.g(composer, container)) ? 0 : 1;
            Object remembered = Q2.L(composer);
            Object empty = k_2.a;
            // The model is fetched again from the container when invalid is set or the lookup
            // returned the k_2.a marker.
            if (invalid != 0 || remembered == empty) {
                Object value = container.value;
                if (!(value instanceof BaseViewModel)) {
                    // The container must hold an BaseViewModel; anything else throws.
                    throw new IllegalArgumentException("Argument type incorrect");
                }
                BaseViewModel qrScanViewModel = (BaseViewModel) value;
                Q2.i0(composer, qrScanViewModel);
                remembered = qrScanViewModel;
            }
            BaseViewModel qrScanViewModel2 = (BaseViewModel) remembered;
            Q2.p(composer, false);
            // The screen state is the current value of the object androidx.compose.runtime.b_2.o
            // builds over the model's stateFlow.
            QrScannerState state = (QrScannerState) androidx.compose.runtime.b_2.o(qrScanViewModel2.stateFlow, composer, 0).getValue();
            Q2.X(composer, 404510351);
            boolean modelChanged = Q2.i(composer, qrScanViewModel2);
            Object intentCallback = Q2.L(composer);
            // The callback is rebuilt when Q2.i reports a different model or the lookup returned
            // the marker, so the callback always belongs to the current model.
            if (modelChanged || intentCallback == empty) {
                // Binds this model's performIntent as a one-argument function reference.
                ActionDispatcher functionAdapterLifecycleAware = new ActionDispatcher(1, qrScanViewModel2, BaseViewModel.class, "performIntent", "performIntent(Lcom/qr_code_scanner_compose/qr_scanner/mvi/Intent;)V", 0, 24);
                Q2.i0(composer, functionAdapterLifecycleAware);
                intentCallback = functionAdapterLifecycleAware;
            }
            kotlin.reflect.KFunction performIntent = (kotlin.reflect.KFunction) intentCallback;
            Q2.p(composer, false);
            // QrScanPanel receives the state, the callback cast to Function1, and 0 as its changed
            // flags.
            QrScanScreenKt.QrScanPanel(state, (kotlin.jvm.functions.Function1) performIntent, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
