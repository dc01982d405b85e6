/*
 * Composable body for the history screen, held as a singleton Function4 that takes a ValueHolder,
 * a ComponentRenderer, the Composer and a changed bitmask. It validates its arguments and then
 * works out from the bitmask and Q2 checks whether the holder changed. Depending on the result it
 * either calls Q2.R or builds the screen. Building remembers the ScooterViewModel taken from the
 * holder and reads its stateFlowReadOnly as a BonusHistoryState. It also remembers an
 * ActionHandler bound to performIntent, then passes the state, the handler and eventsFlow to
 * ScreenStateSupport.renderScreen.
 */
package app.history.ui;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;

import app.backstack.ComponentRenderer;
import app.backstack.ValueHolder;
import app.bonus.state2.BonusHistoryState;
import app.crashreport.ScooterViewModel;
import app.events3.BaseViewModel;
import app.dispatch5.ActionHandler;
import app.ui4.ScreenStateSupport;
import app.util.ArgumentsChecker;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Q2;

public final class HistoryComposable implements Function4
{
    public static final HistoryComposable INSTANCE = new HistoryComposable();

    @Override
    public final Object invoke(Object holderArg, Object rendererArg, Object composerArg, Object changedArg)
    {
        ValueHolder viewModelContainer = (ValueHolder) holderArg;
        ComponentRenderer unused = (ComponentRenderer) rendererArg;
        Composer composer = (Composer) composerArg;
        int changed = ArgumentsChecker.checkArguments((Number) changedArg, viewModelContainer, "viewModelContainer", unused, "$unused$var$");
        // When bits 1 and 2 (mask 6) are both clear, they are filled with 4 if the Q2 check on the
        // holder returns true, else with 2. Bit 8 chooses between Q2.i and Q2.g for that check.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? Q2.g(composer, viewModelContainer) : Q2.i(composer, viewModelContainer)) ? 4 : 2;
        }
        // 0x83 masked to 130 (0x82) means bit 7 is set, the holder bits read 2 and bit 0 is clear.
        // Only then is Q2.B consulted before the Q2.R branch is taken.
        if ((changed & 0x83) == 130 && Q2.B(composer)) {
            Q2.R(composer);
        } else {
            // Remember the screen's view model taken from the container.
            Q2.X(composer, -1708110938);
            // invalid is 1 when the holder bits equal 4, or when bit 8 is set and Q2.g on the
            // holder returns true. For example, changed = 4 gives 4 & 0xe = 4, so invalid is 1
            // without any Q2 call.
            int invalid = (changed & 0xe) != 4 && ((changed & 8) == 0 || !Q2.g(composer, viewModelContainer)) ? 0 : 1;
            Object remembered = Q2.L(composer);
            Object empty = k_2.a;
            if (invalid != 0 || remembered == empty) {
                Object viewModel = viewModelContainer.value;
                // A holder value of any other type, null included, throws
                // IllegalArgumentException.
                if (!(viewModel instanceof ScooterViewModel)) {
                    throw new IllegalArgumentException("Argument type incorrect");
                }
                remembered = (ScooterViewModel) viewModel;
                Q2.i0(composer, remembered);
            }
            BaseViewModel screenModel = (ScooterViewModel) remembered;
            Q2.p(composer, false);
            BonusHistoryState state = (BonusHistoryState) androidx.compose.runtime.b_2.o(screenModel.stateFlowReadOnly, composer, 0).getValue();
            // Remember the intent handler bound to this view model.
            Q2.X(composer, -1708103380);
            boolean modelChanged = Q2.g(composer, screenModel);
            Object handler = Q2.L(composer);
            // A new handler is built when the view model differs from the recorded one or nothing
            // is stored yet, so the handler always targets the current model.
            if (modelChanged || handler == empty) {
                ActionHandler performIntent = new ActionHandler(1, screenModel, ScooterViewModel.class, "performIntent",
                        "performIntent(Lcom/bonuses/history/mvi/Intent;)V", 0, 19);
                Q2.i0(composer, performIntent);
                handler = performIntent;
            }
            kotlin.reflect.KFunction intentHandler = (kotlin.reflect.KFunction) handler;
            Q2.p(composer, false);
            ScreenStateSupport.renderScreen(state, (kotlin.jvm.functions.Function1) intentHandler, screenModel.eventsFlow, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
