/*
 * Renders the bonus share screen from a view model container. It works out change flags for the
 * two inputs, then either skips or takes the ScooterAmountPresenter held in the container. It also
 * keeps a handler bound to that presenter's performIntent and reads the presenter's current
 * BonusState. State, handler, effect flow and renderer then go to BonusesShareContent.
 */
package app.bonus3;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;

import app.backstack.ComponentRenderer;
import app.backstack.ValueHolder;
import app.events3.BaseViewModel;
import app.dispatch5.ActionHandler;
import app.ui.scooter.ScooterAmountPresenter;

import bonus.BonusState;

import checks.ArgumentsChecker;


import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.flow.MutableSharedFlow;
import androidx.compose.runtime.Q2;

public final class ContentRenderer implements Function4 {

    public static final ContentRenderer INSTANCE = new ContentRenderer();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int changed;
        ValueHolder valueHolder = (ValueHolder) obj;
        ComponentRenderer componentRenderer = (ComponentRenderer) obj2;
        Composer composer = (Composer) obj3;
        // The incoming flags come from obj4 through ArgumentsChecker, which also receives both
        // containers with their parameter names.
        int intValue = ArgumentsChecker.checkedIntValue((Number) obj4, valueHolder, "viewModelContainer", componentRenderer, "compositeContainer");
        // When bits 2 and 4 are both clear, the container's change bits are worked out here: 4
        // when the check returns true, 2 otherwise. Bit 8 picks which check runs.
        if ((intValue & 6) == 0) {
            if ((intValue & 8) == 0) {
                changed = Q2.g(composer, valueHolder) ? 4 : 2;
            } else {
                changed = Q2.i(composer, valueHolder) ? 4 : 2;
            }
            changed |= intValue;
        } else {
            changed = intValue;
        }
        // The renderer uses the next group of bits, 16, 32 and 64, the same way. For example,
        // input 0 with a true check adds 32.
        if ((intValue & 48) == 0) {
            if ((intValue & 64) == 0) {
                changed |= Q2.g(composer, componentRenderer) ? 32 : 16;
            } else {
                changed |= Q2.i(composer, componentRenderer) ? 32 : 16;
            }
        }
        // Mask 147 keeps bits 1, 2, 16 and 128. The body runs unless exactly 2, 16 and 128 are
        // set, and it also runs when Q2.B returns false.
        if ((changed & 147) != 146 || !Q2.B(composer)) {
            Q2.X(composer, 2041104725);
            // The remembered view model is refreshed when the container changed.
            boolean invalid = true;
            // invalid stays true when the container bits equal 4, or when bit 8 is set and the
            // check on the container returns true.
            if ((changed & 14) != 4) {
                if ((changed & 8) == 0 || !Q2.g(composer, valueHolder)) {
                    invalid = false;
                }
            }
            Object remembered = Q2.L(composer);
            Object empty = k_2.a;
            if (invalid || remembered == empty) {
                Object obj5 = valueHolder.value;
                // A container holding anything but a ScooterAmountPresenter fails with
                // IllegalArgumentException instead of rendering.
                if (!(obj5 instanceof ScooterAmountPresenter)) {
                    throw new IllegalArgumentException("Argument type incorrect");
                }
                remembered = (ScooterAmountPresenter) obj5;
                Q2.i0(composer, remembered);
            }
            ScooterAmountPresenter scooterAmountPresenter = (ScooterAmountPresenter) remembered;
            BaseViewModel baseViewModel = scooterAmountPresenter;
            Q2.p(composer, false);
            BonusState bonusState = (BonusState) androidx.compose.runtime.b_2.o(baseViewModel.stateFlowReadOnly, composer, 0).getValue();
            Q2.X(composer, 2041112413);
            boolean viewModelChanged = Q2.g(composer, baseViewModel);
            Object rememberedHandler = Q2.L(composer);
            // A new handler is made only when the view model check returns true or the slot equals
            // k_2.a. Otherwise the same function object is reused.
            if (viewModelChanged || rememberedHandler == empty) {
                ActionHandler functionReflection = new ActionHandler(1, scooterAmountPresenter, ScooterAmountPresenter.class, "performIntent", "performIntent(Lcom/bonuses/shareBonuses/mvi/Intent;)V", 0, 20);
                Q2.i0(composer, functionReflection);
                rememberedHandler = functionReflection;
            }
            kotlin.reflect.KFunction intentHandler = (kotlin.reflect.KFunction) rememberedHandler;
            Q2.p(composer, false);
            MutableSharedFlow effectFlow = baseViewModel.effectFlow;
            // Shifting by 6 moves the renderer bits 16, 32 and 64 to 1024, 2048 and 4096, the slot
            // of the fourth argument. For example, changed 36 gives 2304, which the mask cuts to
            // 2048.
            app.ui4.BonusesShareScreen.BonusesShareContent(bonusState, (kotlin.jvm.functions.Function1) intentHandler, effectFlow, componentRenderer, composer, (changed << 6) & 7168);
        } else {
            Q2.R(composer);
        }
        return Unit.INSTANCE;
    }
}
