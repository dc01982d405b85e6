/*
 * Renders AppUpdateContent.showMapAppUpdate from the value in a ValueHolder, which must be a
 * ServiceRequest. That view model is read through Q2.L. It is taken fresh and written with Q2.i0
 * only when flagged dirty or when the read equals k_2.a. Its state is then collected into a
 * DialogState. An intent handler that calls performIntent is cached the same way, keyed on the
 * view model. When the change bits allow it, Q2.R replaces the whole body.
 */
package app.update.screen;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;

import app.backstack.ComponentRenderer;
import app.backstack.ValueHolder;
import app.dialog.state.DialogState;
import app.ui4.AppUpdateContent;

import checks.ArgumentsChecker;

import functions.ComposableFunction;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import obtator.ServiceRequest;

import app.events3.BaseViewModel;
import androidx.compose.runtime.Q2;

public final class UpdateScreenContent implements ComposableFunction {

    public static final UpdateScreenContent INSTANCE = new UpdateScreenContent();

    @Override // functions.ComposableFunction
    public final Object invoke(Object holder, Object renderer, Object composer, Object changed) {
        ValueHolder valueHolder = (ValueHolder)holder;
        ComponentRenderer componentRenderer = (ComponentRenderer)renderer;
        Composer composerImpl = (Composer)composer;
        int i = ArgumentsChecker.checkParameters((Number)changed, valueHolder, "viewModelContainer", componentRenderer, "$unused$var$");
        // If bits 1 and 2 (mask 6) are both clear, they are filled in: 4 when the check on
        // valueHolder is true, else 2. Bit 3 (value 8) chooses Q2.g when clear and Q2.i when set.
        if((i & 6) == 0) {
            i |= ((i & 8) == 0 ? Q2.g(composerImpl, valueHolder) : Q2.i(composerImpl, valueHolder)) ? 4 : 2;
        }
        // Skip when nothing relevant changed and the composer allows skipping
        if((i & 0x83) != 130 || !Q2.B(composerImpl)) {
            Q2.X(composerImpl, 983477532);
            Object argument = null;
            // dirty holds when bits 1-3 (mask 14) equal exactly 4, or when bit 3 is set and Q2.g
            // is true for valueHolder.
            boolean dirty = (i & 14) == 4 || (i & 8) != 0 && Q2.g(composerImpl, valueHolder);
            Object dataValue = Q2.L(composerImpl);
            Object empty = k_2.a;
            if(dirty || dataValue == empty) {
                argument = valueHolder.value;
                // A value that is not a ServiceRequest, null included, throws
                // IllegalArgumentException instead of being stored.
                if(!(argument instanceof ServiceRequest)) {
                    throw new IllegalArgumentException("Argument type incorrect");
                }
                Object created = argument;
                Q2.i0(composerImpl, ((ServiceRequest)created));
                dataValue = created;
            }
            BaseViewModel viewModel = (ServiceRequest)dataValue;
            Q2.p(composerImpl, false);
            DialogState dialogState = (DialogState)androidx.compose.runtime.b_2.o(viewModel.state, composerImpl, 0).getValue();
            Q2.X(composerImpl, 983482951);
            boolean changedViewModel = Q2.g(composerImpl, viewModel);
            Object handler = Q2.L(composerImpl);
            // A new handler (the view model's performIntent) is stored only for a different view
            // model or an empty slot, so one handler is reused while the view model stays the same.
            if(changedViewModel || handler == empty) {
                handler = (Function1<Object, Unit>) intent -> {
                    viewModel.performIntent(intent);
                    return Unit.INSTANCE;
                };
                Q2.i0(composerImpl, handler);
            }
            Q2.p(composerImpl, false);
            AppUpdateContent.showMapAppUpdate(dialogState, (Function1) handler, composerImpl, 0);
        }
        else {
            Q2.R(composerImpl);
        }
        return Unit.INSTANCE;
    }
}
