/*
 * Draws a screen for a view model held in a ValueHolder. The held value must be a
 * MyTicketsRequest, whose read-only state flow is read as a State. That State, with a handler for
 * the model's performIntent, goes to OnboardingScreens.showSelectedItem, and both the model and
 * the handler are cached through the composer.
 */
package app.navigation;

import androidx.compose.runtime.Composer;

import app.backstack.ComponentRenderer;
import app.backstack.ValueHolder;
import app.base.State;
import app.checks.ArgumentsChecker;
import app.dispatch2.ReceiverDispatcher;
import app.events3.BaseViewModel;
import app.sync.MyTicketsRequest;
import app.ui5.OnboardingScreens;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Q2;

public final class IntentScreenContent implements Function4 {
    public static final IntentScreenContent INSTANCE = new IntentScreenContent();

    @Override
    public final Object invoke(Object viewModelContainer, Object compositionContainer, Object composerArg, Object changedArg) {
        ValueHolder container = (ValueHolder) viewModelContainer;
        ComponentRenderer renderer = (ComponentRenderer) compositionContainer;
        Composer composer = (Composer) composerArg;
        int flags = ArgumentsChecker.checkArguments((Number) changedArg, container, "viewModelContainer", renderer, "compositionContainer");
        // With bits 1 and 2 both clear, 4 is added when the Q2 check on container passes and 2
        // otherwise; bit 3 picks which check is used.
        if ((flags & 6) == 0) {
            flags |= ((flags & 8) == 0 ? Q2.g(composer, container) : Q2.i(composer, container)) ? 4 : 2;
        }
        // When bits 0, 1 and 7 read 0, 1, 1 (130 under mask 0x83) and Q2.B is true, only Q2.R runs
        // and the else body is skipped.
        if ((flags & 0x83) == 130 && Q2.B(composer)) {
            Q2.R(composer);
        } else {
            Q2.X(composer, 1356122415);
            // restart is 1 when bits 1 to 3 read exactly 4, such as flags 4 or 5, or when bit 3 is
            // set and Q2.g passes; otherwise it is 0.
            int restart = (flags & 0xe) != 4 && ((flags & 8) == 0 || !Q2.g(composer, container)) ? 0 : 1;
            Object cached = Q2.L(composer);
            Object empty = androidx.compose.runtime.k_2.a;
            if (restart != 0 || cached == empty) {
                Object arg = container.value;
                // Any other type, null included, throws IllegalArgumentException.
                if (!(arg instanceof MyTicketsRequest)) {
                    throw new IllegalArgumentException("Argument type incorrect");
                }
                cached = (MyTicketsRequest) arg;
                Q2.i0(composer, cached);
            }
            BaseViewModel viewModel = (MyTicketsRequest) cached;
            Q2.p(composer, false);
            State menuState = (State) androidx.compose.runtime.b_2.o(viewModel.stateFlowReadOnly, composer, 0).getValue();
            Q2.X(composer, 1356128086);
            boolean invalidated = Q2.g(composer, viewModel);
            Object cachedHandler = Q2.L(composer);
            // A new dispatcher is made when Q2.g passes for viewModel or nothing is cached yet;
            // otherwise the cached one is reused.
            if (invalidated || cachedHandler == empty) {
                ReceiverDispatcher dispatcher = new ReceiverDispatcher(1, viewModel, MyTicketsRequest.class, "performIntent",
                        "performIntent(Lcom/intercity/main/mvi/Intent;)V", 0, 13);
                Q2.i0(composer, dispatcher);
                cachedHandler = dispatcher;
            }
            kotlin.reflect.KFunction handler = (kotlin.reflect.KFunction) cachedHandler;
            Q2.p(composer, false);
            OnboardingScreens.showSelectedItem(menuState, (kotlin.jvm.functions.Function1) handler, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
