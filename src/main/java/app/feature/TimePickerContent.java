/*
 * Composable body that takes a value holder, pulls a TimePickerViewModel out of it, reads its
 * state flow and draws InfoRowUi.StateScreen. StateScreen gets the state and a handler bound to
 * the view model's performIntent. The view model and the handler are each read back through Q2.L
 * and rebuilt only when their input has changed or the stored value equals k_2.a. A rebuilt value
 * is handed to Q2.i0, and each block sits between a Q2.X call and a Q2.p call.
 */
package app.feature;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;

import app.backstack.ComponentRenderer;
import app.backstack.ValueHolder;
import app.dispatch5.ActionHandler;
import app.state2.DialogState;
import app.ui4.InfoRowUi;

import functions.ComposableFunction;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import timepicker.TimePickerViewModel;

import app.checks.ArgumentsChecker;
import androidx.compose.runtime.Q2;

// Renders the time picker screen from the view model held in the container.
public final class TimePickerContent implements ComposableFunction {
    public static final TimePickerContent instance = new TimePickerContent();

    @Override
    public final Object invoke(Object holderArg, Object rendererArg, Object composerArg, Object changedArg) {
        int i;
        ValueHolder valueHolder = (ValueHolder) holderArg;
        ComponentRenderer componentRenderer = (ComponentRenderer) rendererArg;
        Composer composer = (Composer) composerArg;
        // Its int result is the flag set that every bit test below uses.
        int intValue = ArgumentsChecker.checkArguments((Number) changedArg, valueHolder, "viewModelContainer", componentRenderer, "$unused$var$");
        // When the bits in mask 6 are clear, 4 or 2 is added from Q2.g, or from Q2.i when bit 8 is
        // set; for example, flags 0 with Q2.g true become 4.
        if ((intValue & 6) == 0) {
            if ((intValue & 8) == 0) {
                i = Q2.g(composer, valueHolder) ? 4 : 2;
            } else {
                i = Q2.i(composer, valueHolder) ? 4 : 2;
            }
            intValue |= i;
        }
        // Mask 131 keeps bits 128, 2 and 1, so the value is 130 only when 128 and 2 are set and 1
        // is clear; for example, flags 130 with Q2.B true run only Q2.R.
        if ((intValue & 131) == 130 && Q2.B(composer)) {
            Q2.R(composer);
        } else {
            Q2.X(composer, 694634221);
            boolean holderChanged = true;
            // holderChanged stays true when flags & 14 is 4. Otherwise it needs bit 8 set and Q2.g
            // true; flags 2, for example, make it false.
            if ((intValue & 14) != 4) {
                if ((intValue & 8) == 0 || !Q2.g(composer, valueHolder)) {
                    holderChanged = false;
                }
            }
            Object cached = Q2.L(composer);
            Object empty = k_2.a;
            if (holderChanged || cached == empty) {
                Object value = valueHolder.value;
                // A holder value of any other type, null included, throws
                // IllegalArgumentException.
                if (!(value instanceof TimePickerViewModel)) {
                    throw new IllegalArgumentException("Argument type incorrect");
                }
                cached = (TimePickerViewModel) value;
                Q2.i0(composer, cached);
            }
            TimePickerViewModel timePickerViewModel = (TimePickerViewModel) cached;
            Q2.p(composer, false);
            DialogState dialogState = (DialogState) b_2.o(timePickerViewModel.stateFlowReadOnly, composer, 0).getValue();
            Q2.X(composer, 694642199);
            // The handler is rebuilt when Q2.i is true for the view model or the stored value is
            // k_2.a, so a new view model gets a handler bound to it.
            boolean viewModelChanged = Q2.i(composer, timePickerViewModel);
            Object cachedHandler = Q2.L(composer);
            if (viewModelChanged || cachedHandler == empty) {
                // The reference targets performIntent on this view model; StateScreen receives it
                // cast to Function1.
                ActionHandler reference = new ActionHandler(1, timePickerViewModel, TimePickerViewModel.class, "performIntent", "performIntent(Lcom/example/time_picker/mvi/Intent;)V", 0, 25);
                Q2.i0(composer, reference);
                cachedHandler = reference;
            }
            kotlin.reflect.KFunction functionReflection = (kotlin.reflect.KFunction) cachedHandler;
            Q2.p(composer, false);
            InfoRowUi.StateScreen(dialogState, (Function1) functionReflection, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
