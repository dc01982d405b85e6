/*
 * Composable content that takes a ValueHolder whose value must be a ModalBottomSheetScreenModel.
 * It collects that model's stateFlowReadOnly and renders ClassifiedsSheet with the state and a
 * handler bound to the model's performIntent. The model and the handler are each kept in a
 * remembered slot and replaced only when their input is reported changed or the slot is empty.
 */
package app.settings;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;

import app.backstack.ComponentRenderer;
import app.backstack.ValueHolder;
import app.checks.ArgumentsChecker;
import app.dispatch2.ReceiverDispatcher;
import app.events3.BaseViewModel;
import kotlin.reflect.KFunction;
import app.sheet.State;
import app.ui5.SearchScreenKt;
import classifiedsscreen.ModalBottomSheetScreenModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Q2;

/**
 * Settings screen body. It takes a ValueHolder that must hold a ModalBottomSheetScreenModel and renders
 * SearchScreen from its state.
 */
public final class MviScreenContent implements Function4 {
    public static final MviScreenContent INSTANCE;

    static {
        MviScreenContent v =
                new MviScreenContent();
        INSTANCE = v;
    }

    @Override
    public final Object invoke(Object container, Object renderer, Object composerArg, Object changedArg) {
        ValueHolder viewModelContainer = (ValueHolder) container;
        ComponentRenderer unusedRenderer = (ComponentRenderer) renderer;
        Composer composer = (Composer) composerArg;
        int changed = ArgumentsChecker.checkArguments((Number) changedArg, viewModelContainer, "viewModelContainer", unusedRenderer, "$unused$var$");
        // If the flag values 2 and 4 are both clear, they are filled in by comparing the
        // container: 4 when the comparison returns true, otherwise 2. The comparison is Q2.g, or
        // Q2.i when bit 8 is set.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? Q2.g(composer, viewModelContainer) : Q2.i(composer, viewModelContainer)) ? 4 : 2;
        }
       // For example, flags of 0x82 match 130 and go on to the Q2.B check, while 0x84, a changed
       // container, always draws.
       if ((changed & 0x83) == 130 && Q2.B(composer)) {
          Q2.R(composer);
       } else {
          Q2.X(composer, 1527721579);
          // invalid is 1 when the low flag bits read 4, or when bit 8 is set and Q2.g returns
          // true. For example, flags of 2 give 0, and the remembered model is reused.
          int invalid = (changed & 0xe) != 4 && ((changed & 8) == 0 || !Q2.g(composer, viewModelContainer)) ? 0 : 1;
          Object remembered = Q2.L(composer);
          Object empty = k_2.a;
          // k_2.a marks an empty slot. A value that is not a ModalBottomSheetScreenModel throws
          // IllegalArgumentException.
          if (invalid != 0 || remembered == empty) {
             Object settingViewModel = viewModelContainer.value;
             if (!(settingViewModel instanceof ModalBottomSheetScreenModel)) {
                throw new IllegalArgumentException("Argument type incorrect");
             }
             remembered = (ModalBottomSheetScreenModel) settingViewModel;
             Q2.i0(composer, remembered);
          }
          BaseViewModel viewModel = (ModalBottomSheetScreenModel) remembered;
          Q2.p(composer, false);

          State screenState = (State) androidx.compose.runtime.b_2.o(viewModel.stateFlowReadOnly, composer, 0).getValue();
          Q2.X(composer, 1527726620);
          // The handler is rebuilt only when Q2.g returns true for the model or its slot is empty,
          // so ClassifiedsSheet otherwise gets the same handler instance.
          boolean invalidDispatch = Q2.g(composer, viewModel);
          Object rememberedDispatch = Q2.L(composer);
          if (invalidDispatch || rememberedDispatch == empty) {
             ReceiverDispatcher dispatch = new ReceiverDispatcher(1, viewModel, ModalBottomSheetScreenModel.class, "performIntent", "performIntent(Lcom/ads/mvi/Intent;)V", 0, 6);
             Q2.i0(composer, dispatch);
             rememberedDispatch = dispatch;
          }
          KFunction intentHandler = (KFunction) rememberedDispatch;
          Q2.p(composer, false);

          classifiedsscreen.ClassifiedsSheetKt.ClassifiedsSheet(screenState, (Function1) intentHandler, composer, 0);
       }

       return Unit.INSTANCE;
    }
}
