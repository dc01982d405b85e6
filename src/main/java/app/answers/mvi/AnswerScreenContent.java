package app.answers.mvi;

import kotlin.jvm.internal.FunctionReference;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.q_2;
import androidx.compose.runtime.v0_2;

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

public final class AnswerScreenContent implements Function4 {
    public static final AnswerScreenContent INSTANCE = new AnswerScreenContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ValueHolder valueHolder = (ValueHolder) obj;
        ComponentRenderer componentRenderer = (ComponentRenderer) obj2;
        q_2 q_2Var = (q_2) obj3;
        int changed = ArgumentsChecker.checkedIntValue((Number) obj4, valueHolder, "viewModelContainer", componentRenderer,
                "$unused$var$");
        // When bits 2 and 4 are both clear, the container is compared here: 4 marks it changed, 2
        // unchanged.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? q_2Var.g(valueHolder) : q_2Var.i(valueHolder)) ? 4 : 2;
        }
        // 0x83 masked to 130 means the container is unchanged (2) with bit 0x80 set; only then,
        // and only if q_2Var.B() holds, is this call skipped.
        if ((changed & 0x83) == 130 && q_2Var.B()) {
            q_2Var.R();
        } else {
            // Each X(...) group is closed by the p(false) that follows it; keep them paired.
            q_2Var.X(1635325798);
            // The remembered view model is replaced only when the container changed.
            boolean invalid = (changed & 14) == 4 || ((changed & 8) != 0 && q_2Var.g(valueHolder));
            Object obj5 = q_2Var.L();
            v0_2 empty = k_2.a;
            if (invalid || obj5 == empty) {
                Object value = valueHolder.value;
                // The container must hold an AnswerViewModel; anything else, including null,
                // throws here.
                if (!(value instanceof AnswerViewModel)) {
                    throw new IllegalArgumentException("Argument type incorrect");
                }
                obj5 = (AnswerViewModel) value;
                q_2Var.i0(obj5);
            }
            BaseViewModel answerViewModel = (AnswerViewModel) obj5;
            q_2Var.p(false);
            ItemState answerState = (ItemState) androidx.compose.runtime.b_2.o(answerViewModel.stateFlowReadOnly, q_2Var, 0)
                    .getValue();
            q_2Var.X(1635332883);
            boolean viewModelChanged = q_2Var.g(answerViewModel);
            Object obj6 = q_2Var.L();
            // The dispatcher is rebuilt only when the view model instance changes, so intents
            // always reach the current one.
            if (viewModelChanged || obj6 == empty) {
                EventDispatcher eventDispatcher = new EventDispatcher(1, answerViewModel, AnswerViewModel.class,
                        "performIntent", "performIntent(Lcom/help/answers/mvi/AnswerIntent;)V", 0, 22);
                q_2Var.i0(eventDispatcher);
                obj6 = eventDispatcher;
            }
            FunctionReference performIntent = (FunctionReference) obj6;
            q_2Var.p(false);
            TextSelectionHelper.TextSelectionScreen(answerState, (kotlin.jvm.functions.Function1) performIntent, q_2Var, 0);
        }
        return Unit.INSTANCE;
    }
}
