/*
 * Composable body that takes a ValueHolder container and pulls out the QrScannerStore it holds. It
 * reads the store's stateFlow as a ToggleState and passes that state to ScanScreen, together with
 * a handler bound to the store's performIntent. The store and the handler are each remembered.
 * Each is rebuilt only when its change check fires or when the slot read back equals k_2.a.
 */
package app.navigation.dependencies;

import kotlin.reflect.KFunction;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;

import app.ui4.ScreenComposablesKt;

import app.dispatch3.EventDispatcher;

import app.backstack.ComponentRenderer;
import app.backstack.ValueHolder;

import app.events3.BaseViewModel;

import error.ToggleState;

import app.navigation.dependencies.QrScannerStore;

import checks.ArgumentsChecker;

import kotlin.Unit;

import functions.ComposableFunction;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Q2;

public final class QrScannerScreen implements ComposableFunction {
    public static final QrScannerScreen INSTANCE = new QrScannerScreen();

    @Override
    public final Object invoke(Object containerArg, Object unusedArg, Object composerArg, Object changedArg) {
        ValueHolder valueHolder = (ValueHolder)containerArg;
        ComponentRenderer componentRenderer = (ComponentRenderer)unusedArg;
        Composer composer = (Composer)composerArg;
        int changed = ArgumentsChecker.checkArguments((Number)changedArg, valueHolder, "viewModelContainer", componentRenderer, "$unused$var$");
        // When both flag bits 2 and 4 are clear, the container's change bit is derived here: bit 8
        // picks Q2.g or Q2.i as the check, and a true result ORs in 4 while a false one ORs in 2;
        // for example, changed = 0 with a true check becomes 4.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? Q2.g(composer, valueHolder) : Q2.i(composer, valueHolder)) ? 4 : 2;
        }
        // Skips the content when nothing changed since the last composition.
        if ((changed & 0x83) == 130 && Q2.B(composer)) {
            Q2.R(composer);
        } else {
            Q2.X(composer, -1868463944);
            // Equals 1 when the field masked by 0xE is exactly 4, or when bit 8 is set and Q2.g
            // returns true for the holder; with changed = 4 this gives 1 and forces the store to
            // be read from the container again.
            int containerChanged = (changed & 0xE) != 4 && ((changed & 8) == 0 || !Q2.g(composer, valueHolder)) ? 0 : 1;
            Object remembered = Q2.L(composer);
            Object empty = k_2.a;
            // Remembers the store held by the container.
            if (containerChanged != 0 || remembered == empty) {
                Object value = valueHolder.value;
                if (!(value instanceof QrScannerStore)) {
                    throw new IllegalArgumentException("Argument type incorrect");
                }
                remembered = (QrScannerStore)value;
                Q2.i0(composer, remembered);
            }
            BaseViewModel viewModel = (QrScannerStore)remembered;
            Q2.p(composer, false);
            ToggleState state = (ToggleState)androidx.compose.runtime.b_2.o(viewModel.stateFlow, composer, 0).getValue();
            Q2.X(composer, -1868456701);
            boolean viewModelChanged = Q2.g(composer, viewModel);
            Object handler = Q2.L(composer);
            if (viewModelChanged || handler == empty) {
                EventDispatcher dispatcher = new EventDispatcher(1, viewModel, QrScannerStore.class, "performIntent", "performIntent(Lcom/qr_code_scanner/mvi/Intent;)V", 0, 10);
                Q2.i0(composer, dispatcher);
                handler = dispatcher;
            }
            KFunction intentHandler = (KFunction)handler;
            Q2.p(composer, false);
            ScreenComposablesKt.ScanScreen(state, (Function1)intentHandler, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
