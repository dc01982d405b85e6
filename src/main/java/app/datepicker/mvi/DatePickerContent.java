/*
 * Composable body that takes a container holding a DatePickerViewModel, caches that view model and
 * an intent handler bound to it, reads the current PickerState from the view model's state flow
 * and passes state and handler to ScreenKt.showScreen. The two cached values sit in separate
 * slots, each rebuilt only when its own input changes: the view model follows the container, the
 * handler follows the view model. The order matters, because the handler check uses the view model
 * chosen in the first step.
 */
package app.datepicker.mvi;

import kotlin.jvm.internal.FunctionReference;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;

import app.backstack.ComponentRenderer;
import app.backstack.ValueHolder;

import app.dispatch2.ReceiverDispatcher;

import app.events3.BaseViewModel;

import app.scan.ScreenKt;

import checks.ArgumentsChecker;

import kotlin.Unit;

import pickermodel.DatePickerViewModel;

import pickerstate.PickerState;

import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Q2;

public final class DatePickerContent implements Function4 {
  public static final DatePickerContent INSTANCE = new DatePickerContent();

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
    ValueHolder valueHolder = (ValueHolder) obj;
    ComponentRenderer componentRenderer = (ComponentRenderer) obj2;
    Composer composer = (Composer) obj3;
    int flags =
        ArgumentsChecker.checkArguments(
            (Number) obj4, valueHolder, "viewModelContainer", componentRenderer, "$unused$var$");
    if ((flags & 6) == 0) {
      // Runs only when neither 2 nor 4 is set yet: bit 8 picks which check runs on the container,
      // and 4 is added on true or 2 on false, so flags 0 with a true result become 4.
      flags |= ((flags & 8) == 0 ? Q2.g(composer, valueHolder) : Q2.i(composer, valueHolder)) ? 4 : 2;
    }
    // 0x83 masks the values 1, 2 and 128; matching 130 means 2 and 128 are set and 1 is clear, for
    // example flags 0x82.
    if ((flags & 0x83) == 130 && Q2.B(composer)) {
      Q2.R(composer);
    } else {
      Q2.X(composer, 1748135023);
      // the remembered view model is replaced only when the container changed
      boolean containerChanged =
          (flags & 0xe) == 4 || ((flags & 8) != 0 && Q2.g(composer, valueHolder));
      Object remembered = Q2.L(composer);
      Object empty = k_2.a;
      if (containerChanged || remembered == empty) {
        Object value = valueHolder.value;
        // A container holding anything else is rejected with IllegalArgumentException instead of
        // being cast.
        if (!(value instanceof DatePickerViewModel)) {
          throw new IllegalArgumentException("Argument type incorrect");
        }
        remembered = (DatePickerViewModel) value;
        Q2.i0(composer, remembered);
      }
      BaseViewModel viewModel = (DatePickerViewModel) remembered;
      Q2.p(composer, false);
      PickerState durationState =
          (PickerState)
              androidx.compose.runtime.b_2.o(viewModel.stateFlowReadOnly, composer, 0).getValue();
      Q2.X(composer, 1748141561);
      boolean viewModelChanged = Q2.g(composer, viewModel);
      Object intentHandler = Q2.L(composer);
      // A new ReceiverDispatcher naming performIntent is built only when viewModelChanged is true
      // or the slot still holds k_2.a; otherwise the cached handler is reused.
      if (viewModelChanged || intentHandler == empty) {
        ReceiverDispatcher dispatcher =
            new ReceiverDispatcher(
                1,
                viewModel,
                DatePickerViewModel.class,
                "performIntent",
                "performIntent(Lcom/example/date_picker/mvi/Intent;)V",
                0,
                28);
        Q2.i0(composer, dispatcher);
        intentHandler = dispatcher;
      }
      FunctionReference function = (FunctionReference) intentHandler;
      Q2.p(composer, false);
      ScreenKt.showScreen(durationState, (kotlin.jvm.functions.Function1) function, composer, 0);
    }
    return Unit.INSTANCE;
  }
}
