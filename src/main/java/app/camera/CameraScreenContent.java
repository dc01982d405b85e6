/*
 * Draws the reader screen for a SyncViewModel held in a ValueHolder. It first works out which of
 * its two arguments changed and skips the body when neither did and the composer allows it.
 * Otherwise it remembers the view model and an intent callback across recompositions, reads the
 * current state from stateLoader, and passes state, renderer and callback to
 * ReaderScreens.ReaderScreen.
 */
package app.camera;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;

import app.backstack.ComponentRenderer;
import app.backstack.ValueHolder;
import app.camera.state.CameraState2;
import app.dispatch2.ReceiverDispatcher;
import app.events3.BaseViewModel;
import app.pages.SyncViewModel;
import app.ui5.ReaderScreens;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Q2;

public final class CameraScreenContent implements Function4 {
    public static final CameraScreenContent INSTANCE = new CameraScreenContent();

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3, Object obj4) {
        ValueHolder value = (ValueHolder) obj1;
        ComponentRenderer renderer = (ComponentRenderer) obj2;
        Composer q = (Composer) obj3;
        int intValue = uh0.a_2.g((Number) obj4, value, "viewModelContainer", renderer, "compositeContainer");
        int changed;
        // A zero slot means the caller gave no change information for the container. The composer
        // is then asked, and the slot becomes 4 if the container changed or 2 if not; bit 8
        // chooses which comparison is used.
        if ((intValue & 6) == 0) {
            changed = (((intValue & 8) == 0 ? Q2.g(q, value) : Q2.i(q, value)) ? 4 : 2) | intValue;
        } else {
            changed = intValue;
        }
        if ((intValue & 0x30) == 0) {
            changed |= ((intValue & 0x40) == 0 ? Q2.g(q, renderer) : Q2.i(q, renderer)) ? 32 : 16;
        }
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 147) == 146 && Q2.B(q)) {
            Q2.R(q);
        } else {
            Q2.X(q, -354592400);
            boolean invalid = (changed & 0xe) == 4 || ((changed & 8) != 0 && Q2.g(q, value));
            Object remembered = Q2.L(q);
            Object empty = k_2.a;
            // Re-read the view model from the container when it changed or nothing is remembered yet
            if (invalid || remembered == empty) {
                Object component = value.value;
                // The container must hold a SyncViewModel; any other value, including null, throws
                // IllegalArgumentException.
                if (!(component instanceof SyncViewModel)) {
                    throw new IllegalArgumentException("Argument type incorrect");
                }
                remembered = (SyncViewModel) component;
                Q2.i0(q, remembered);
            }
            BaseViewModel viewModelWrapper = (SyncViewModel) remembered;
            Q2.p(q, false);

            CameraState2 state = (CameraState2) androidx.compose.runtime.b_2.o(viewModelWrapper.stateLoader, q, 0).getValue();

            Q2.X(q, -354584194);
            boolean viewModelChanged = Q2.i(q, viewModelWrapper);
            Object intentHandler = Q2.L(q);
            // The performIntent reference is rebuilt only when the view model instance changes, so
            // ReaderScreen gets the same callback object across recompositions.
            if (viewModelChanged || intentHandler == empty) {
                ReceiverDispatcher reference = new ReceiverDispatcher(1, viewModelWrapper, SyncViewModel.class, "performIntent", "performIntent(Lcom/camera/mvi/Intent;)V", 0, 19);
                Q2.i0(q, reference);
                intentHandler = reference;
            }
            kotlin.reflect.KFunction intentHandle = (kotlin.reflect.KFunction) intentHandler;
            Q2.p(q, false);

            // Mask 112 keeps only the renderer's change bits, which line up with ReaderScreen's
            // second parameter.
            ReaderScreens.ReaderScreen(state, renderer, (kotlin.jvm.functions.Function1) intentHandle, q, changed & 112);
        }
        return Unit.INSTANCE;
    }
}
