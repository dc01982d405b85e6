package app.orderroute;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.q_2;
import androidx.compose.runtime.v0_2;

import app.address11.StopsViewModel;
import app.address13.StopsState;
import app.backstack.InitialsConfig;
import app.backstack.ValueHolder;
import app.checks.ArgumentsChecker;
import app.dispatch5.ActionHandler;
import app.flow.EventFlow;
import app.functions.ComposableFunction;
import app.functions.IntentHandler;
import app.reflect.FunctionReflection;
import app.ui5.StopsUiKt;

import kotlin.Unit;

/**
 * Stateless composable body for the stops bottom sheet, shared through INSTANCE; it gets its view
 * model from the holder passed in.
 */
public final class StopsIntentHandler implements ComposableFunction {

    public static final StopsIntentHandler INSTANCE = new StopsIntentHandler();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ValueHolder valueHolder = (ValueHolder) obj;
        InitialsConfig initialsConfig = (InitialsConfig) obj2;
        q_2 composer = (q_2) obj3;
        int intValue = ArgumentsChecker.checkedIntValue((Number) obj4, valueHolder, "viewModelContainer", initialsConfig, "$unused$var$");
        // When bits 1-2 are unset, record whether the holder changed: 4 if it did, else 2.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? composer.g(valueHolder) : composer.i(valueHolder)) ? 4 : 2;
        }
        // The body is skipped only when the bits masked by 0x83 equal 130 (bits 1 and 7 set, bit 0
        // clear) and composer.B() is true.
        if ((intValue & 0x83) != 130 || !composer.B()) {
            composer.X(-1391782397);
            boolean holderChanged = (intValue & 0xe) == 4 || ((intValue & 8) != 0 && composer.g(valueHolder));
            Object remembered = composer.L();
            v0_2 empty = k_2.a;
            // Take the view model again when the holder changed or the stored value is the empty
            // marker. Anything other than a StopsViewModel throws.
            if (holderChanged || remembered == empty) {
                Object holderValue = valueHolder.value;
                if (holderValue instanceof StopsViewModel) {
                    remembered = (StopsViewModel) holderValue;
                    composer.i0(remembered);
                } else {
                    throw new IllegalArgumentException("Argument type incorrect");
                }
            }
            StopsViewModel stopsViewModel = (StopsViewModel) remembered;
            composer.p(false);
            StopsState stopsState = (StopsState) b_2.o(stopsViewModel.state, composer, 0).getValue();
            EventFlow events = stopsViewModel.events;
            composer.X(-1391774510);
            boolean viewModelChanged = composer.g(stopsViewModel);
            Object rememberedHandler = composer.L();
            // Rebuild the handler only for a new view model, so the sheet keeps the same callback
            // instance across recompositions.
            if (viewModelChanged || rememberedHandler == empty) {
                rememberedHandler = new ActionHandler(1, stopsViewModel, StopsViewModel.class, "performIntent", "performIntent(Lcom/addresses/stops/mvi/StopsIntent;)V", 0, 5);
                composer.i0(rememberedHandler);
            }
            FunctionReflection intentHandler = (FunctionReflection) rememberedHandler;
            composer.p(false);
            StopsUiKt.StopsBottomSheet(stopsState, events, (IntentHandler) intentHandler, composer, 0);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
