package app.compose.screen;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.q_2;

import app.address.AddressState;

import app.backstack.ComponentRenderer;
import app.backstack.ValueHolder;

import app.dispatch5.ActionHandler;

import app.events3.BaseViewModel;

import app.ui4.LinkedAccountScreens;

import kotlin.Unit;

import sync2.AddressesViewModel;

import kotlin.jvm.functions.Function4;

/**
 * Renders the saved-addresses content; the container's view model must be an AddressesViewModel.
 */
public final class IntentScreenContent implements Function4 {
   public static final IntentScreenContent INSTANCE = new IntentScreenContent();

   @Override
   public final Object invoke(Object containerArg, Object unusedArg, Object composerArg, Object changedArg) {
      ValueHolder container = (ValueHolder)containerArg;
      ComponentRenderer unused = (ComponentRenderer)unusedArg;
      q_2 composer = (q_2)composerArg;
      int changed = uh0.a_2.g((Number)changedArg, container, "viewModelContainer", unused, "$unused$var$");
      int dirty = changed;
      // When changed & 6 is zero, records 4 if the container differs from the last composition,
      // else 2.
      if ((changed & 6) == 0) {
         dirty = changed | (((changed & 8) == 0 ? composer.g(container) : composer.i(container)) ? 4 : 2);
      }

      // The body is skipped only when the container is unchanged (masked value 130) and the
      // composer allows skipping.
      if ((dirty & 131) != 130 || !composer.B()) {
         Object target = container.viewModel;
         if (target instanceof AddressesViewModel) {
            BaseViewModel viewModel = (AddressesViewModel)target;
            AddressState state = (AddressState)androidx.compose.runtime.b_2.o(viewModel.stateFlow, composer, 0).getValue();
            composer.X(1177783498);
            boolean viewModelChanged = composer.g(viewModel);
            Object handler = composer.L();
            // The handler is rebuilt only when the view model changed or the slot holds k_2.a, so
            // the content otherwise keeps the same function.
            if (viewModelChanged || handler == k_2.a) {
               handler = new ActionHandler(1, viewModel, AddressesViewModel.class, "performIntent", "performIntent(Lcom/hitchikeadresses/addresses/mvi/Intent;)V", 0, 25);
               composer.i0(handler);
            }

            kotlin.reflect.KFunction function = (kotlin.reflect.KFunction)handler;
            composer.p(false);
            LinkedAccountScreens.SavedAddressesContent(state, (kotlin.jvm.functions.Function1)function, composer, 0);
         } else {
            // Any other view model type is rejected rather than rendered.
            StringBuilder message = new StringBuilder();
            message.append("Argument type incorrect");
            throw new IllegalArgumentException(message.toString());
         }
      } else {
         composer.R();
      }

      return Unit.INSTANCE;
   }
}
