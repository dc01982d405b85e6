/*
 * Draws the splash screen for a SplashViewModel held in a ValueHolder. It tracks changes only for
 * the container and skips the body when the container is unchanged and the composer allows it.
 * Otherwise it remembers the view model and a performIntent callback across recompositions, reads
 * the current SplashState from the view model's state, and passes both to
 * SplashScreens.SplashScreen.
 */
package app.splash2;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;

import app.backstack.ComponentRenderer;
import app.backstack.ValueHolder;
import app.dispatch2.ReceiverDispatcher;
import app.events3.BaseViewModel;
import app.splash.SplashViewModel;
import app.splash3.SplashState;
import app.ui5.SplashScreens;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Q2;

public final class SplashScreenContent implements Function4 {
    public static final SplashScreenContent INSTANCE = new SplashScreenContent();

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3, Object obj4) {
        ValueHolder viewModelContainer = (ValueHolder) obj1;
        ComponentRenderer compositeContainer = (ComponentRenderer) obj2;
        Composer composer = (Composer) obj3;
        // The second argument is labelled as unused and is never read, so only the container's
        // change bits are computed.
        int intValue = uh0.a_2.g((Number) obj4, viewModelContainer, "viewModelContainer", compositeContainer, "$unused$var$");
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? Q2.g(composer, viewModelContainer) : Q2.i(composer, viewModelContainer)) ? 4 : 2;
        }
        // Skip when nothing changed and the composer allows skipping
        if ((intValue & 131) == 130 && Q2.B(composer)) {
            Q2.R(composer);
        } else {
            Q2.X(composer, 1242805680);
            boolean invalid = (intValue & 0xe) == 4 || ((intValue & 8) != 0 && Q2.g(composer, viewModelContainer));
            Object remembered = Q2.L(composer);
            Object empty = k_2.a;
            // Re-read the view model from the container when it changed or nothing is remembered yet
            if (invalid || remembered == empty) {
                Object component = viewModelContainer.value;
                // Anything other than a SplashViewModel, including null, throws
                // IllegalArgumentException.
                if (!(component instanceof SplashViewModel)) {
                    throw new IllegalArgumentException("Argument type incorrect");
                }
                remembered = (SplashViewModel) component;
                Q2.i0(composer, remembered);
            }
            BaseViewModel viewModelWrapper = (SplashViewModel) remembered;
            Q2.p(composer, false);
            SplashState state = (SplashState) androidx.compose.runtime.b_2.o(viewModelWrapper.state, composer, 0).getValue();
            Q2.X(composer, 1242812734);
            boolean viewModelChanged = Q2.i(composer, viewModelWrapper);
            Object intentHandler = Q2.L(composer);
            // The callback is rebuilt only when the view model instance changes, so SplashScreen
            // keeps receiving the same function object.
            if (viewModelChanged || intentHandler == empty) {
                ReceiverDispatcher reference = new ReceiverDispatcher(1, viewModelWrapper, SplashViewModel.class, "performIntent", "performIntent(Lcom/splash/mvi/Intent;)V", 0, 20);
                Q2.i0(composer, reference);
                intentHandler = reference;
            }
            kotlin.reflect.KFunction intentHandle = (kotlin.reflect.KFunction) intentHandler;
            Q2.p(composer, false);
            // SplashScreen receives 0 as its change flags, so this call passes it no change
            // information.
            SplashScreens.SplashScreen(state, (kotlin.jvm.functions.Function1) intentHandle, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
