/*
 * Renders the no-internet screen as a Compose Function4 that takes a view-model holder, a
 * renderer, the Composer and an int of flags. It takes the ArgsViewModel out of the ValueHolder
 * and reads its state as a ScreenState. It builds an ActionDispatcher named for performIntent and
 * passes the state and the dispatcher to ScreenContent.NoInternetContent. The view model and the
 * dispatcher are each rebuilt only when the checks around Q2.L call for it; otherwise the object
 * Q2.L returns is reused.
 */
package app.mvi;

import kotlin.jvm.internal.FunctionReference;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;

import app.backstack.ComponentRenderer;
import app.backstack.ValueHolder;
import app.events3.BaseViewModel;
import app.photo.ActionDispatcher;
import app.nointernet.ScreenState;
import app.ui5.ScreenContent;
import app.viewmodel2.ArgsViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Q2;

public final class MviScreenContent implements Function4 {
    public static final MviScreenContent INSTANCE = new MviScreenContent();

    @Override
    public final Object invoke(Object holderArg, Object rendererArg, Object composerArg, Object flagsArg) {
        ArgsViewModel argsViewModel;
        ValueHolder valueHolder = (ValueHolder) holderArg;
        ComponentRenderer renderer = (ComponentRenderer) rendererArg;
        Composer composer = (Composer) composerArg;
        int flags = uh0.a_2.g((Number) flagsArg, valueHolder, "viewModelContainer", renderer, "$unused$var$");
        // When the bits of mask 6 are clear, bit 4 is set if Q2.g returns true for the holder
        // (Q2.i when bit 8 is set), and bit 2 is set otherwise.
        if ((flags & 6) == 0) {
            flags |= ((flags & 8) == 0 ? Q2.g(composer, valueHolder) : Q2.i(composer, valueHolder)) ? 4 : 2;
        }
        // With bit 1 clear and bits 2 and 128 set, for example flags 130, and Q2.B true, only Q2.R
        // runs and nothing is rendered. Flags 132 mask to 128 and still render.
        if ((flags & 131) == 130 && Q2.B(composer)) {
            Q2.R(composer);
        } else {
            // Each Q2.X with its constant key is closed by a later Q2.p(composer, false), so keep
            // the pairs balanced when moving code.
            Q2.X(composer, -1193697726);
            // True when bits 2, 4 and 8 read exactly 4 (flags 4 or 132, for example), or when bit
            // 8 is set and Q2.g returns true.
            boolean invalid = (flags & 14) == 4 || ((flags & 8) != 0 && Q2.g(composer, valueHolder));
            Object remembered = Q2.L(composer);
            if (invalid || remembered == k_2.a) {
                Object value = valueHolder.value;
                // A holder whose value is not an ArgsViewModel fails here with
                // IllegalArgumentException rather than with a ClassCastException further down.
                if (!(value instanceof ArgsViewModel)) {
                    throw new IllegalArgumentException("Argument type incorrect");
                }
                argsViewModel = (ArgsViewModel) value;
                Q2.i0(composer, argsViewModel);
            } else {
                argsViewModel = (ArgsViewModel) remembered;
            }
            BaseViewModel viewModel = argsViewModel;
            Q2.p(composer, false);
            ScreenState viewState = (ScreenState) b_2.o(viewModel.state, composer, 0).getValue();
            Q2.X(composer, -1193691929);
            boolean changed = Q2.g(composer, viewModel);
            Object rememberedHandler = Q2.L(composer);
            // The dispatcher is rebuilt when Q2.g returns true for viewModel or Q2.L returns
            // k_2.a, so it is always built around the view model in use.
            if (changed || rememberedHandler == k_2.a) {
                ActionDispatcher dispatcher = new ActionDispatcher(1, viewModel, ArgsViewModel.class, "performIntent", "performIntent(Lcom/connection_error/mvi/Intent;)V", 0, 4);
                Q2.i0(composer, dispatcher);
                rememberedHandler = dispatcher;
            }
            FunctionReference intentHandler = (FunctionReference) rememberedHandler;
            Q2.p(composer, false);
            ScreenContent.NoInternetContent(viewState, (kotlin.jvm.functions.Function1) intentHandler, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
