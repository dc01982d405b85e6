/*
 * Composable body for the intercity dialog. Its arguments are a ValueHolder, a ComponentRenderer
 * that is only checked, a Composer and a flags number. It takes an IntercityHolder out of the
 * holder and builds a bound performIntent reference, rebuilding each only when a Q2 check returns
 * true or Q2.L returns k_2.a. It passes the view model's state to androidx.compose.runtime.b_2.o
 * and renders BrameLinDialogScreen with the reference.
 */
package intercity3;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;

import app.dispatch5.ActionHandler;
import app.ui4.BrameLinDialogScreen;
import app.events3.BaseViewModel;
import app.backstack.ValueHolder;
import app.backstack.ComponentRenderer;
import app.intercity.store.IntercityHolder;
import kotlin.jvm.functions.Function4;
import checks.ArgumentsChecker;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

public final class BrameLinDialogLambda implements Function4 {
    public static final BrameLinDialogLambda instance = new BrameLinDialogLambda();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ValueHolder viewModelContainer = (ValueHolder) obj;
        ComponentRenderer componentRenderer = (ComponentRenderer) obj2;
        Composer composer = (Composer) obj3;
        // g is the flags value returned by ArgumentsChecker.checkArguments. When bits 1 and 2
        // (mask 6) are both clear, the container's flag is worked out here. It is 4 if the check
        // passes and 2 if it fails. The check is Q2.i when bit 3 (value 8) is set and Q2.g
        // otherwise.
        int g = ArgumentsChecker.checkArguments((Number) obj4, viewModelContainer, "viewModelContainer", componentRenderer, "$unused$var$");
        int conditionResult = g;
        if ((conditionResult & 6) == 0) {
            int changedFlag;
            if ((g & 8) == 0) {
                if (Q2.g(composer, viewModelContainer)) {
                    changedFlag = 4;
                } else {
                    changedFlag = 2;
                }
            } else if (Q2.i(composer, viewModelContainer)) {
                changedFlag = 4;
            } else {
                changedFlag = 2;
            }
            conditionResult = changedFlag | g;
        }
        int j = conditionResult;
        // Under mask 131, a result of 130 means bits 1 and 7 are set and bit 0 is clear. In that
        // case, and only if Q2.B returns true, Q2.R runs and nothing is rendered.
        if ((j & 131) == 130 && Q2.B(composer)) {
            Q2.R(composer);
        } else {
            Q2.X(composer, 923879208);
            boolean containerChanged = true;
            // containerChanged is true outright when bits 1 to 3 equal 4, as with j = 4. Otherwise
            // it needs bit 3 set and Q2.g to return true, so j = 2 gives false without any call.
            if ((j & 14) != 4) {
                containerChanged = (j & 8) != 0 && Q2.g(composer, viewModelContainer);
            }
            Object lVar = Q2.L(composer);
            Object empty = k_2.a;
            if (containerChanged || lVar == empty) {
                Object value = viewModelContainer.value;
                // A null value or any type other than IntercityHolder fails instanceof and throws
                // IllegalArgumentException, so the container must already hold this dialog's view
                // model.
                if (!(value instanceof IntercityHolder)) {
                    throw new IllegalArgumentException("Argument type incorrect");
                }
                lVar = (IntercityHolder) value;
                Q2.i0(composer, lVar);
            }
            BaseViewModel viewModel = (IntercityHolder) lVar;
            Q2.p(composer, false);
            androidx.compose.runtime.b_2.o(viewModel.state, composer, 0);
            Q2.X(composer, 923884907);
            boolean viewModelChanged = Q2.g(composer, viewModel);
            Object lVar2 = Q2.L(composer);
            if (viewModelChanged || lVar2 == empty) {
                // The reference binds IntercityHolder.performIntent to this viewModel. It is
                // rebuilt when Q2.g returns true for the viewModel or the slot holds k_2.a;
                // otherwise the stored reference is reused.
                ActionHandler reference = new ActionHandler(1, viewModel, IntercityHolder.class, "performIntent", "performIntent(Lcom/intercity/ticket_draft_dialog/mvi/Intent;)V", 0, 28);
                Q2.i0(composer, reference);
                lVar2 = reference;
            }
            kotlin.reflect.KFunction function = (kotlin.reflect.KFunction) lVar2;
            Q2.p(composer, false);
            // The slot value is cast to both KFunction and Function1, so a value of any other type
            // would throw ClassCastException here.
            BrameLinDialogScreen.render((kotlin.jvm.functions.Function1) function, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
