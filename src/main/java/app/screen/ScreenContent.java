/*
 * Compose body that draws ContactsUi.ContactsPickerScreen. invoke unpacks the container,
 * destination, composer and change flags, and uses the flags to decide whether to draw. To draw,
 * it takes a ContentViewModel from the container, reads its current MaskedInputState and builds an
 * intent callback bound to performIntent. The view model and the callback are each created only
 * when the slot read returns the empty sentinel. The destination is used only in the argument
 * check.
 */
package app.screen;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;

import app.backstack.ComponentRenderer;
import app.backstack.ValueHolder;
import app.dispatch2.ReceiverDispatcher;
import app.events3.BaseViewModel;
import kotlin.reflect.KFunction;
import app.mask.MaskedInputState;
import app.ui4.ContactsUi;
import app.util.ArgumentsChecker;
import app.viewmodel.ContentViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Q2;

public final class ScreenContent implements Function4 {

      public static final ScreenContent INSTANCE = new ScreenContent();

      @Override
      public final Object invoke(Object containerArg, Object destinationArg, Object composerArg, Object changedArg) {
            ValueHolder viewModelContainer = (ValueHolder) containerArg;
            ComponentRenderer destination = (ComponentRenderer) destinationArg;
            Composer composer = (Composer) composerArg;
            // changedFlags turns the incoming Number into the int flag set; it is also given both
            // arguments with their names.
            int changed = ArgumentsChecker.changedFlags(
                  (Number) changedArg,
                  viewModelContainer,
                  "viewModelContainer",
                  destination,
                  "$unused$var$"
            );
            // Runs only when bits 2 and 4 are both clear. Bit 8 picks Q2.g or Q2.i for the
            // container; a true result adds 4, otherwise 2. For example, 0 with a true result
            // becomes 4.
            if ((changed & 6) == 0) {
                  changed |= ((changed & 8) == 0
                        ? Q2.g(composer, viewModelContainer)
                        : Q2.i(composer, viewModelContainer)) ? 4 : 2;
            }
            // Skips drawing only when the masked bits equal 0x82 and Q2.B is true. For example,
            // 0x82 passes to Q2.B, while 4 gives 4 & 0x83 = 0 and draws.
            if (
                  (changed & 0x83) == 0x82 &&
                        Q2.B(composer)
            ) {
                  Q2.R(composer);
            } else {
                  Q2.X(composer, -1746190117);
                  Object remembered = Q2.L(composer);
                  Object empty = k_2.a;
                  // The view model is fetched and stored through Q2.i0 only when the read value is
                  // the empty sentinel.
                  if (remembered == empty) {
                        remembered = viewModelContainer.value;
                        // A container holding anything other than a ContentViewModel stops the
                        // screen with IllegalArgumentException.
                        if (!(remembered instanceof ContentViewModel)) {
                              throw new IllegalArgumentException("Argument type incorrect");
                        } else {
                              remembered = (ContentViewModel) remembered;
                              Q2.i0(composer, remembered);
                        }
                  }

                  BaseViewModel viewModel = (ContentViewModel) remembered;
                  // Each Q2.X call is paired with a Q2.p(composer, false) after its block;
                  // removing one breaks the pairing.
                  Q2.p(composer, false);
                  // The current screen state is read from the view model's stateFlow through
                  // androidx.compose.runtime.b_2.o and cast to MaskedInputState.
                  MaskedInputState viewState = (MaskedInputState) (Object) androidx.compose.runtime.b_2.o(viewModel.stateFlow, composer, 0).getValue();
                  Q2.X(composer, -1746185102);
                  Object rememberedIntent = Q2.L(composer);
                  if (rememberedIntent == empty) {
                        // An arity-1 reference bound to this view model's performIntent, built
                        // only when the slot read is empty.
                        rememberedIntent = new ReceiverDispatcher(
                              1,
                              viewModel,
                              ContentViewModel.class,
                              "performIntent",
                              "performIntent(Lcom/dynamic_phone_text_field/mvi/Intent;)V",
                              0,
                              3
                        );
                        Q2.i0(composer, rememberedIntent);
                  }

                  KFunction intentFunction = (KFunction) rememberedIntent;
                  Q2.p(composer, false);
                  // The picker receives the state and the intent callback, with a change flag of
                  // 0.
                  ContactsUi.ContactsPickerScreen(viewState, (kotlin.jvm.functions.Function1) intentFunction, composer, 0);
            }

            return Unit.INSTANCE;
      }
}
