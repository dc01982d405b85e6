/*
 * Composable body that takes a holder whose value must be an IntentViewModel, reads that model's
 * state flow as a HistoryState and passes it, with a reference to the model's performIntent, to
 * renderServiceUnavailable. The model and the reference are each kept in the composer between runs
 * and rebuilt when a change check fires or nothing is stored yet. A bitmask in the fourth argument
 * decides whether the render can be passed over.
 */
package app.order;


import app.history2.HistoryState;

import app.ui5.ServiceUnavailableKt;

import app.backstack.ComponentRenderer;
import app.backstack.ValueHolder;

import app.dispatch2.ReceiverDispatcher;

import app.mvi.intent.IntentViewModel;

import app.events3.BaseViewModel;

import kotlin.reflect.KFunction;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

public final class HistoryScreenRenderer implements kotlin.jvm.functions.Function4 {
    public static final HistoryScreenRenderer instance = new HistoryScreenRenderer();

    @Override
    public final Object invoke(Object holderArg, Object receiverArg, Object composerArg, Object changedArg) {
        ValueHolder holder = (ValueHolder) holderArg;
        ComponentRenderer receiver = (ComponentRenderer) receiverArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = uh0.a_2.g((Number) changedArg, holder, "viewModelContainer", receiver, "$unused$var$");
        if ((intValue & 6) == 0) {
            // When the 2 and 4 bits are both clear, one is set from a holder check, Q2.i if the 8
            // bit is set and Q2.g otherwise; a true answer adds 4, false adds 2.
            intValue |= ((intValue & 8) == 0 ? Q2.g(composer, holder) : Q2.i(composer, holder)) ? 4 : 2;
        }
        // 131 keeps the 1, 2 and 128 bits; a masked value of 130, for example intValue 130 with
        // Q2.B true, takes the Q2.R branch with no rendering, while 132 masks to 128 and renders.
        if ((intValue & 131) == 130 && Q2.B(composer)) {
            Q2.R(composer);
        } else {
            Q2.X(composer, -237214194);
            boolean invalid = ((intValue & 14) == 4) || ((intValue & 8) == 0 ? false : Q2.g(composer, holder));
            Object rememberedValue = Q2.L(composer);
            Object empty = androidx.compose.runtime.k_2.a;
            if (invalid || rememberedValue == empty) {
                Object value = holder.value;
                // Any other holder value stops rendering with IllegalArgumentException.
                if (value instanceof IntentViewModel) {
                    rememberedValue = (IntentViewModel) value;
                    Q2.i0(composer, rememberedValue);
                } else {
                    throw new IllegalArgumentException("Argument type incorrect");
                }
            }
            BaseViewModel viewModel = (IntentViewModel) rememberedValue;
            Q2.p(composer, false);
            final HistoryState state = (HistoryState) androidx.compose.runtime.b_2.o(viewModel.stateFlow, composer, 0).getValue();
            Q2.X(composer, -237207845);
            boolean invalid2 = Q2.g(composer, viewModel);
            Object rememberedValue2 = Q2.L(composer);
            if (invalid2 || rememberedValue2 == empty) {
                ReceiverDispatcher functionReflection = new ReceiverDispatcher(1, viewModel, IntentViewModel.class, "performIntent", "performIntent(Lcom/history/history_screen/mvi/Intent;)V", 0, 4);
                Q2.i0(composer, functionReflection);
                rememberedValue2 = functionReflection;
            }
            final KFunction functionReflection2 = (KFunction) rememberedValue2;
            Q2.p(composer, false);
            ServiceUnavailableKt.renderServiceUnavailable(state, (kotlin.jvm.functions.Function1) functionReflection2, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
