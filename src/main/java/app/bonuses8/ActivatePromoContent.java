/*
 * Builds the promo-code activation sheet. It takes a ScreenHost view model out of the ValueHolder
 * argument, reads its current PromoCodeState from stateFlowReadOnly, and passes that state, the
 * model's eventsFlow and a handler bound to its performIntent to ActivatePromoKt.PromoSheet. The
 * view model and the handler are stored with Q2.i0 and rebuilt only when their inputs change. The
 * second argument is only passed to the argument check.
 */
package app.bonuses8;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;

import app.backstack.ComponentRenderer;
import app.backstack.ValueHolder;
import app.dispatch5.ActionHandler;
import app.events3.BaseViewModel;
import app.host.ScreenHost;
import app.promo.PromoCodeState;
import kotlin.reflect.KFunction;
import app.ui4.ActivatePromoKt;

import kotlin.Unit;

import functions.ComposableFunction;
import kotlin.jvm.functions.Function1;

import app.checks.ArgumentsChecker;

import kotlinx.coroutines.flow.MutableSharedFlow;
import androidx.compose.runtime.Q2;

public final class ActivatePromoContent implements ComposableFunction {

    public static final ActivatePromoContent instance = new ActivatePromoContent();

    @Override
    public final Object invoke(Object containerArg, Object unusedArg, Object composerArg, Object changedArg) {
        ValueHolder viewModelContainer = (ValueHolder) containerArg;
        ComponentRenderer unused = (ComponentRenderer) unusedArg;
        Composer composer = (Composer) composerArg;
        int flags = ArgumentsChecker.checkArguments(((Number) changedArg), viewModelContainer, "viewModelContainer", unused, "$unused$var$");

        // If bits 2 and 4 are both clear, a true answer from Q2.g (or from Q2.i when bit 8 is set)
        // adds 4, and a false answer adds 2; for example, flags 0 with a true answer gives 4.
        if ((flags & 6) == 0) {
            flags |= ((flags & 8) == 0 ? Q2.g(composer, viewModelContainer) : Q2.i(composer, viewModelContainer)) ? 4 : 2;
        }

        // 0x83 is 131 and 130 is 0x82, so this test needs bits 2 and 128 set and bit 1 clear, for
        // example flags 130.
        if ((flags & 0x83) == 130 && Q2.B(composer)) {
            Q2.R(composer);
        } else {
            Q2.X(composer, 1685094700);
            // True when bits 2, 4 and 8 of flags give exactly 4 (for example flags 4 or 132), or
            // when bit 8 is set and Q2.g returns true.
            boolean containerChanged = (flags & 0xe) == 4 || ((flags & 8) != 0 && Q2.g(composer, viewModelContainer));

            Object remembered = Q2.L(composer);
            Object empty = k_2.a;
            if (containerChanged || remembered == empty) {
                Object value = viewModelContainer.value;
                if (!(value instanceof ScreenHost)) {
                    throw new IllegalArgumentException("Argument type incorrect");
                }
                remembered = (ScreenHost) value;
                Q2.i0(composer, remembered);
            }

            BaseViewModel viewModel = (ScreenHost) remembered;
            Q2.p(composer, false);

            PromoCodeState state = (PromoCodeState) androidx.compose.runtime.b_2.o(viewModel.stateFlowReadOnly, composer, 0).getValue();

            MutableSharedFlow events = viewModel.eventsFlow;

            Q2.X(composer, 1685104524);

            boolean viewModelChanged = Q2.g(composer, viewModel);
            Object intentHandler = Q2.L(composer);

            if (viewModelChanged || intentHandler == empty) {
                intentHandler = new ActionHandler(1, viewModel, ScreenHost.class, "performIntent", "performIntent(Lcom/bonuses/activatePromo/mvi/Intent;)V", 0, 24);
                Q2.i0(composer, intentHandler);
            }

            KFunction performIntent = (KFunction) intentHandler;
            Q2.p(composer, false);

            ActivatePromoKt.PromoSheet(state, events, (Function1) performIntent, composer, 0);
        }

        return Unit.INSTANCE;
    }
}
