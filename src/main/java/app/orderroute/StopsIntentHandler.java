/*
 * A composable body for the stops screen. It takes the view model out of a ValueHolder, keeps a
 * StopsListState and a performIntent handler across runs, and reads the view model's current
 * StopsState. It then passes the state, the event flow and the handler to StopsBottomSheet. If the
 * change bits and a composer check allow it, the whole body is skipped.
 */
package app.orderroute;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;

import app.stops.list.StopsListState;
import app.address13.StopsState;
import app.backstack.ComponentRenderer;
import app.backstack.ValueHolder;
import app.checks.ArgumentsChecker;
import app.dispatch5.ActionHandler;
import kotlinx.coroutines.flow.MutableSharedFlow;
import app.functions.ComposableFunction;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;
import app.ui5.StopsUiKt;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

public final class StopsIntentHandler implements ComposableFunction {

    public static final StopsIntentHandler INSTANCE = new StopsIntentHandler();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The untyped arguments must be a ValueHolder, a ComponentRenderer, a Composer and a
        // Number, in that order, or the casts throw.
        ValueHolder valueHolder = (ValueHolder) obj;
        ComponentRenderer initialsConfig = (ComponentRenderer) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ArgumentsChecker.checkedIntValue((Number) obj4, valueHolder, "viewModelContainer", initialsConfig, "$unused$var$");
        // When the bits in mask 6 are clear, they are filled from a composer check on the holder:
        // 4 if the check is true, 2 otherwise. Bit 8 chooses which of two checks is used.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? Q2.g(composer, valueHolder) : Q2.i(composer, valueHolder)) ? 4 : 2;
        }
        // With a mask of 0x83, 134 gives 130, so the composer check decides whether to skip; 132
        // gives 128, so the body always runs.
        if ((intValue & 0x83) != 130 || !Q2.B(composer)) {
            Q2.X(composer, -1391782397);
            // This is true when the 0xe bits equal exactly 4, or when bit 8 is set and the
            // composer check on the holder passes.
            boolean holderChanged = (intValue & 0xe) == 4 || ((intValue & 8) != 0 && Q2.g(composer, valueHolder));
            Object remembered = Q2.L(composer);
            Object empty = k_2.a;
            // Take the view model again when the holder changed or the stored value is the empty
            // marker. Anything other than a StopsListState throws.
            if (holderChanged || remembered == empty) {
                Object holderValue = valueHolder.value;
                if (holderValue instanceof StopsListState) {
                    remembered = (StopsListState) holderValue;
                    Q2.i0(composer, remembered);
                } else {
                    throw new IllegalArgumentException("Argument type incorrect");
                }
            }
            StopsListState stopsViewModel = (StopsListState) remembered;
            Q2.p(composer, false);
            // The cast throws if the value read from the view model's state is not a StopsState.
            StopsState stopsState = (StopsState) b_2.o(stopsViewModel.state, composer, 0).getValue();
            MutableSharedFlow events = stopsViewModel.eventsFlow;
            Q2.X(composer, -1391774510);
            // A new handler is built only when the composer check on the view model passes or the
            // stored value is the empty marker; otherwise the stored object is reused as is.
            boolean viewModelChanged = Q2.g(composer, stopsViewModel);
            Object rememberedHandler = Q2.L(composer);
            if (viewModelChanged || rememberedHandler == empty) {
                // The handler is bound to stopsViewModel's performIntent, and the remaining
                // numbers are passed through as given.
                rememberedHandler = new ActionHandler(1, stopsViewModel, StopsListState.class, "performIntent", "performIntent(Lcom/addresses/stops/mvi/StopsIntent;)V", 0, 5);
                Q2.i0(composer, rememberedHandler);
            }
            KFunction intentHandler = (KFunction) rememberedHandler;
            Q2.p(composer, false);
            StopsUiKt.StopsBottomSheet(stopsState, events, (Function1) intentHandler, composer, 0);
        } else {
            Q2.R(composer);
        }
        return Unit.INSTANCE;
    }
}
