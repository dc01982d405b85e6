/*
 * Renders the answer screen from a container that holds its view model. Each composition takes the
 * AnswerViewModel out of the ValueHolder and remembers it. It reads the view model's
 * stateFlowReadOnly to get the current ItemState. It also remembers a function reference to
 * performIntent, and passes the state and that callback to
 * TextSelectionHelper.TextSelectionScreen. When the change flags show nothing new and the composer
 * allows it, the whole body is skipped.
 */
package app.answers.mvi;

import kotlin.jvm.internal.FunctionReference;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;

import app.answers.state.ItemState;
import app.answers.viewmodel.AnswerViewModel;
import app.backstack.ComponentRenderer;
import app.backstack.ValueHolder;
import app.checks.ArgumentsChecker;
import app.dispatch3.EventDispatcher;
import app.ui4.TextSelectionHelper;
import app.events3.BaseViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Q2;

public final class AnswerScreenContent implements Function4 {
    public static final AnswerScreenContent INSTANCE = new AnswerScreenContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ValueHolder valueHolder = (ValueHolder) obj;
        ComponentRenderer componentRenderer = (ComponentRenderer) obj2;
        Composer q_2Var = (Composer) obj3;
        // Unboxes the change bitmask passed as the fourth argument; the checker also receives the
        // first two arguments together with their names.
        int changed = ArgumentsChecker.checkedIntValue((Number) obj4, valueHolder, "viewModelContainer", componentRenderer,
                "$unused$var$");
        // When bits 6 are clear, the container's change status is still unknown, so it is compared
        // against the composer. A change adds 4 and no change adds 2; bit 8 selects Q2.i instead
        // of Q2.g for that comparison.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? Q2.g(q_2Var, valueHolder) : Q2.i(q_2Var, valueHolder)) ? 4 : 2;
        }
        // The body is skipped through Q2.R only when the masked flags equal exactly 130 (0x80 plus
        // the 'same' code 2) and Q2.B agrees; for example, changed = 2 fails the test and the body
        // recomposes.
        if ((changed & 0x83) == 130 && Q2.B(q_2Var)) {
            Q2.R(q_2Var);
        } else {
            Q2.X(q_2Var, 1635325798);
            // The remembered view model is replaced only when the container changed.
            boolean invalid = (changed & 14) == 4 || ((changed & 8) != 0 && Q2.g(q_2Var, valueHolder));
            Object obj5 = Q2.L(q_2Var);
            Object empty = k_2.a;
            // On first composition the slot still holds the empty marker k_2.a, so the view model
            // is read from the container and stored; a value that is not an AnswerViewModel throws
            // IllegalArgumentException.
            if (invalid || obj5 == empty) {
                Object value = valueHolder.value;
                if (!(value instanceof AnswerViewModel)) {
                    throw new IllegalArgumentException("Argument type incorrect");
                }
                obj5 = (AnswerViewModel) value;
                Q2.i0(q_2Var, obj5);
            }
            BaseViewModel answerViewModel = (AnswerViewModel) obj5;
            // Closes the group opened by Q2.X above; each Q2.X in this method is paired with a
            // Q2.p(false).
            Q2.p(q_2Var, false);
            // Reads the view model's stateFlowReadOnly through b_2.o with this composer, then
            // takes its current ItemState.
            ItemState answerState = (ItemState) androidx.compose.runtime.b_2.o(answerViewModel.stateFlowReadOnly, q_2Var, 0)
                    .getValue();
            Q2.X(q_2Var, 1635332883);
            boolean viewModelChanged = Q2.g(q_2Var, answerViewModel);
            Object obj6 = Q2.L(q_2Var);
            // The EventDispatcher bound to performIntent is rebuilt only for a new view model
            // instance, so the callback passed down keeps the same identity across recompositions.
            if (viewModelChanged || obj6 == empty) {
                EventDispatcher eventDispatcher = new EventDispatcher(1, answerViewModel, AnswerViewModel.class,
                        "performIntent", "performIntent(Lcom/help/answers/mvi/AnswerIntent;)V", 0, 22);
                Q2.i0(q_2Var, eventDispatcher);
                obj6 = eventDispatcher;
            }
            FunctionReference performIntent = (FunctionReference) obj6;
            Q2.p(q_2Var, false);
            TextSelectionHelper.TextSelectionScreen(answerState, (kotlin.jvm.functions.Function1) performIntent, q_2Var, 0);
        }
        return Unit.INSTANCE;
    }
}
