/*
 * Composable content that requires the container's value to be an AddressesViewModel, reads that
 * model's current state and shows SavedAddressesContent with a handler that routes intents to the
 * model's performIntent. The handler is kept through the composer and rebuilt only when the view
 * model differs or the stored value equals k_2.a.
 */
package app.compose.screen;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;


import app.backstack.ComponentRenderer;
import app.backstack.ValueHolder;

import app.dispatch5.ActionHandler;

import app.events3.BaseViewModel;

import app.ui4.LinkedAccountScreens;

import kotlin.Unit;

import sync2.AddressesViewModel;

import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Q2;

public final class IntentScreenContent implements Function4 {
   public static final IntentScreenContent INSTANCE = new IntentScreenContent();

   @Override
   public final Object invoke(Object containerArg, Object unusedArg, Object composerArg, Object changedArg) {
      ValueHolder container = (ValueHolder)containerArg;
      ComponentRenderer unused = (ComponentRenderer)unusedArg;
      Composer composer = (Composer)composerArg;
      int changed = uh0.a_2.g((Number)changedArg, container, "viewModelContainer", unused, "$unused$var$");
      int dirty = changed;
      // When both bits of 6 are clear, the container is checked with Q2.g, or with Q2.i if bit 8
      // is set, and bit 4 (true) or 2 (false) is added; for example changed 0 and a false result
      // give dirty 2.
      if ((changed & 6) == 0) {
         dirty = changed | (((changed & 8) == 0 ? Q2.g(composer, container) : Q2.i(composer, container)) ? 4 : 2);
      }

      // The else branch runs only when dirty masked by 131 equals 130, for example dirty 130, and
      // Q2.B also returns true.
      if ((dirty & 131) != 130 || !Q2.B(composer)) {
         Object target = container.value;
         if (target instanceof AddressesViewModel) {
            BaseViewModel viewModel = (AddressesViewModel)target;
            app.address.State state = (app.address.State)androidx.compose.runtime.b_2.o(viewModel.stateFlow, composer, 0).getValue();
            Q2.X(composer, 1177783498);
            boolean viewModelChanged = Q2.g(composer, viewModel);
            Object handler = Q2.L(composer);
            if (viewModelChanged || handler == k_2.a) {
               handler = new ActionHandler(1, viewModel, AddressesViewModel.class, "performIntent", "performIntent(Lcom/hitchikeadresses/addresses/mvi/Intent;)V", 0, 25);
               Q2.i0(composer, handler);
            }

            kotlin.reflect.KFunction function = (kotlin.reflect.KFunction)handler;
            Q2.p(composer, false);
            LinkedAccountScreens.SavedAddressesContent(state, (kotlin.jvm.functions.Function1)function, composer, 0);
         } else {
            StringBuilder message = new StringBuilder();
            message.append("Argument type incorrect");
            throw new IllegalArgumentException(message.toString());
         }
      } else {
         Q2.R(composer);
      }

      return Unit.INSTANCE;
   }
}
