/*
 * Renders the Prinono edit screen from a ValueHolder whose value must be a PrinonoEditViewModel.
 * invoke derives a change mask from the numeric argument and the holder, then either calls only
 * Q2.R or reads the view model's stateFlowReadOnly as the current ScreenState. An EventDispatcher
 * naming performIntent is read back with Q2.L or newly stored with Q2.i0. The state, this handler
 * and eventsFlow are then passed to PrinonoEditScreen.render. A single shared object is exposed
 * through instance.
 */
package app.welronia;

import androidx.compose.runtime.Composer;
import app.backstack.ComponentRenderer;
import app.backstack.ValueHolder;
import app.dispatch3.EventDispatcher;
import app.editscreen.PrinonoEditScreen;
import app.events3.BaseViewModel;
import app.flow.PrinonoEditViewModel;
import app.prinono.screen.ScreenState;
import app.util.ArgumentsChecker;
import kotlin.Unit;
import androidx.compose.runtime.Q2;

public final class PrinonoEditContent implements kotlin.jvm.functions.Function4 {
    public static final PrinonoEditContent instance = new PrinonoEditContent();

    @Override
    public final Object invoke(Object viewModelContainer, Object _this, Object $composer, Object _rc) {
        ValueHolder valueHolder = (ValueHolder) viewModelContainer;
        ComponentRenderer composeHandler = (ComponentRenderer) _this;
        Composer composer = (Composer) $composer;
        int changed = ArgumentsChecker.requireArgs((Number) _rc, valueHolder, "viewModelContainer", composeHandler, "$unused$var$");
        // When neither bit 2 nor bit 4 is set, 4 is ORed in if the holder check returns true and 2
        // if it returns false. Bit 8 picks Q2.i over Q2.g for that check. Example: 0 with a true
        // check becomes 4.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? Q2.g(composer, valueHolder) : Q2.i(composer, valueHolder)) ? 4 : 2;
        }
        // 0x83 is 131 (bits 128, 2 and 1), so this path needs bits 128 and 2 set, bit 1 clear and
        // Q2.B true. Example: 130 matches, while 4 masks to 0 and renders.
        if ((changed & 0x83) == 130 && Q2.B(composer)) {
            Q2.R(composer);
        } else {
            Object value = valueHolder.value;
            // The holder must carry a PrinonoEditViewModel; any other value throws instead of
            // rendering.
            if (!(value instanceof PrinonoEditViewModel)) {
                throw new IllegalArgumentException("Argument type incorrect");
            }
            BaseViewModel prinonoViewModel = (PrinonoEditViewModel) value;
            ScreenState state$iv = (ScreenState) androidx.compose.runtime.b_2.o(prinonoViewModel.stateFlowReadOnly, composer, 0).getValue();
            Q2.X(composer, -77405384);
            boolean invalid = Q2.g(composer, prinonoViewModel);
            Object rememberedValue = Q2.L(composer);
            // A new EventDispatcher is built only when the check on the view model returns true or
            // the stored value equals k_2.a. Otherwise the stored object is reused and cast to
            // KFunction below.
            if (invalid || rememberedValue == androidx.compose.runtime.k_2.a) {
                rememberedValue = new EventDispatcher(1, prinonoViewModel, PrinonoEditViewModel.class, "performIntent", "performIntent(Lcom/telrono/prinonoEdit/mvi/Intent;)V", 0, 5);
                Q2.i0(composer, rememberedValue);
            }
            kotlin.reflect.KFunction intentHandler = (kotlin.reflect.KFunction) rememberedValue;
            Q2.p(composer, false);
            PrinonoEditScreen.render(state$iv, (kotlin.jvm.functions.Function1) intentHandler, prinonoViewModel.eventsFlow, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
