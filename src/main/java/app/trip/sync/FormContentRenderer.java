/*
 * Composable body that takes a FormViewModelImpl out of the holder, collects its state flow and
 * renders it through ScreenHelpers.BonusesScreen. It also passes an intent callback and the view
 * model's events flow. The callback is an ActionAdapter bound to performIntent; it is kept in the
 * composer and rebuilt only when the view model check reports a change. When the dirty bits and a
 * composer check allow it, the whole body is skipped.
 */
package app.trip.sync;

import app.checks.ArgumentsChecker;
import app.backstack.ComponentRenderer;
import app.backstack.ValueHolder;
import app.functions.ComposableFunction;
import kotlin.jvm.functions.Function1;
import app.dispatch4.ActionAdapter;
import app.events3.BaseViewModel;
import app.model.state.PrinonoState;
import kotlin.reflect.KFunction;
import app.ui4.ScreenHelpers;
import state2.FormViewModelImpl;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

public final class FormContentRenderer implements ComposableFunction {
    public static final FormContentRenderer INSTANCE = new FormContentRenderer();

    @Override
    public final Object invoke(Object param1, Object param2, Object param3, Object param4) {
        ValueHolder viewModelContainer = (ValueHolder) param1;
        ComponentRenderer unusedParam = (ComponentRenderer) param2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) param3;
        int dirty = ArgumentsChecker.checkArguments((Number) param4, viewModelContainer, "viewModelContainer",
                unusedParam, "$unused$var$");
        // Record whether the container changed since the last composition
        if ((dirty & 6) == 0) {
            // Bits 4 and 2 are set only when neither is already present; bit 8 chooses which of
            // the two Q2 checks on the container decides between them.
            dirty |= ((dirty & 8) == 0 ? Q2.g(composer, viewModelContainer) : Q2.i(composer, viewModelContainer)) ? 4 : 2;
        }
        // 130 is 0x82, so the body always runs unless bits 0x80 and 0x2 are set with 0x1 clear. In
        // that case it still runs when Q2.B returns false; for example, dirty 0x82 with Q2.B true
        // takes the else branch.
        if ((dirty & 0x83) != 130 || !Q2.B(composer)) {
            Object internalVM = viewModelContainer.value;
            // A holder value that is not a FormViewModelImpl, including null, is rejected with
            // IllegalArgumentException.
            if (!(internalVM instanceof FormViewModelImpl)) {
                throw new IllegalArgumentException("Argument type incorrect");
            }
            BaseViewModel vm = (FormViewModelImpl) internalVM;
            PrinonoState state = (PrinonoState) androidx.compose.runtime.b_2.o(vm.stateFlowReadOnly, composer, 0).getValue();
            Q2.X(composer, 1613148322);
            boolean changed = Q2.g(composer, vm);
            Object rememberedValue = Q2.L(composer);
            // A new ActionAdapter is built when Q2.g reports a change or the stored slot equals
            // androidx.compose.runtime.k_2.a; otherwise the stored adapter is reused.
            if (changed || rememberedValue == androidx.compose.runtime.k_2.a) {
                Object value = new ActionAdapter(1, vm, FormViewModelImpl.class, "performIntent", "performIntent(Lcom/telrono/prinonoCreation/mvi/Intent;)V", 0, 24);
                Q2.i0(composer, value);
                rememberedValue = value;
            }
            KFunction onIntent = (KFunction) rememberedValue;
            Q2.p(composer, false);
            ScreenHelpers.BonusesScreen(state, (Function1) onIntent, vm.eventsFlow, composer, 0x0);
        } else {
            Q2.R(composer);
        }
        return Unit.INSTANCE;
    }
}
