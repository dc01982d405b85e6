/*
 * Composable body that takes the view model from a ValueHolder and reads its stateFlowReadOnly as
 * a PrinonoState. It renders PrinonoUiKt.PrinonoScreen with that state and with an
 * ActionDispatcher bound to IntentStore.performIntent. The dispatcher is kept between calls and
 * rebuilt only when Q2.g reports a change or Q2.L returns k_2.a.
 */
package app.jalsaren;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;

import app.args.ArgumentsChecker;
import app.backstack.ComponentRenderer;
import app.backstack.ValueHolder;
import app.events3.BaseViewModel;
import app.functions.ComposableFunction;
import kotlin.jvm.functions.Function1;
import app.prinono.PrinonoUiKt;
import app.prinono.state2.PrinonoState;
import app.photo.ActionDispatcher;
import kotlin.reflect.KFunction;
import session.IntentStore;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

public final class IntentComposable implements ComposableFunction {
    public static final IntentComposable instance = new IntentComposable();

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        ValueHolder valueHolder = (ValueHolder) o;
        ComponentRenderer componentRenderer = (ComponentRenderer) o2;
        Composer composer = (Composer) o3;
        int check = ArgumentsChecker.check((Number) o4, valueHolder, "viewModelContainer", componentRenderer, "$unused$var$");
        // When bits 6 of check are clear, 4 or 2 is OR-ed in from Q2.g, or from Q2.i if bit 8 is
        // set. The result is masked with 131. For example, check 128 with a false Q2.g becomes
        // 130, and 130 & 131 = 130, so Q2.R runs if Q2.B is true. A true Q2.g gives 132, and 132 &
        // 131 = 128, so the screen renders.
        if ((((check & 6) == 0 ? check | (((check & 8) == 0 ? Q2.g(composer, valueHolder) : Q2.i(composer, valueHolder)) ? 4 : 2) : check) & 131) == 130 && Q2.B(composer)) {
            Q2.R(composer);
        } else {
            Object obj = valueHolder.value;
            // A holder value of any other type, null included, stops rendering with
            // IllegalArgumentException.
            if (!(obj instanceof IntentStore)) {
                throw new IllegalArgumentException("Argument type incorrect");
            }
            BaseViewModel viewModel = (IntentStore) obj;
            PrinonoState value = (PrinonoState) b_2.o(viewModel.stateFlowReadOnly, composer, 0).getValue();
            Q2.X(composer, 1483957280);
            boolean changed = Q2.g(composer, viewModel);
            Object rememberedValue = Q2.L(composer);
            // Otherwise the object returned by Q2.L is reused, so the same handler reaches
            // PrinonoScreen across calls with the same view model.
            if (changed || rememberedValue == k_2.a) {
                rememberedValue = new ActionDispatcher(1, viewModel, IntentStore.class, "performIntent", "performIntent(Lcom/telrono/prinonoInfo/mvi/Intent;)V", 0, 6);
                Q2.i0(composer, rememberedValue);
            }
            // This cast needs ActionDispatcher to be a KFunction.
            KFunction intentHandler = (KFunction) rememberedValue;
            Q2.p(composer, false);
            // The remembered object must also implement Function1, or this cast throws
            // ClassCastException.
            PrinonoUiKt.PrinonoScreen(value, (Function1) intentHandler, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
