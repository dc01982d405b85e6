/*
 * Composable entry that takes a DeleteZalveTixViewModel out of a ValueHolder and renders
 * DeleteZalveTixScreen. It first folds the container's change state into the mask and may skip
 * rendering. Otherwise it reuses or creates an EventDispatcher, built with the view model and its
 * performIntent name, and passes it as the screen's Function1.
 */
package app.family.delete;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;

import app.backstack.ComponentRenderer;
import app.backstack.ValueHolder;
import app.checks.ArgumentsChecker;
import app.dispatch3.EventDispatcher;
import app.family.screen.DeleteZalveTixScreen;
import app.family.viewmodel.DeleteZalveTixViewModel;
import app.functions.ComposableFunction;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

public final class ViewModelHost implements ComposableFunction {
    public static final ViewModelHost INSTANCE = new ViewModelHost();

    @Override
    public final Object invoke(Object holderObj, Object rendererObj, Object composerObj, Object changedObj) {
        ValueHolder viewModelContainer = (ValueHolder) holderObj;
        ComponentRenderer unusedRenderer = (ComponentRenderer) rendererObj;
        Composer composer = (Composer) composerObj;
        int changedMask = ArgumentsChecker.checkArguments((Number) changedObj, viewModelContainer, "viewModelContainer", unusedRenderer, "$unused$var$");
        // Mark whether the container changed since the last composition
        if ((changedMask & 6) == 0) {
            // Runs only when neither bit 2 nor bit 4 is set yet. It sets bit 4 when the Q2 check
            // reports true and bit 2 otherwise.
            changedMask |= ((changedMask & 8) == 0 ? Q2.g(composer, viewModelContainer) : Q2.i(composer, viewModelContainer)) ? 4 : 2;
        }
        // 0x83 is 131, so this test needs bits 128 and 2 set and bit 1 clear. For example, a mask
        // of 130 may skip, but a mask where the container check set 4 instead of 2 always renders.
        if ((changedMask & 0x83) == 130 && Q2.B(composer)) {
            Q2.R(composer);
        } else {
            Object containerValue = viewModelContainer.value;
            if (!(containerValue instanceof DeleteZalveTixViewModel)) {
                throw new IllegalArgumentException("Argument type incorrect");
            }
            DeleteZalveTixViewModel viewModel = (DeleteZalveTixViewModel) containerValue;
            Q2.X(composer, 657820534);
            boolean changed = Q2.g(composer, viewModel);
            Object next = Q2.L(composer);
            // A new dispatcher is built only when the view model check reports true or the value
            // read equals k_2.a. Otherwise the stored object is reused as the handler.
            if (changed || next == k_2.a) {
                EventDispatcher dispatcher = new EventDispatcher(1, viewModel, DeleteZalveTixViewModel.class, "performIntent", "performIntent(Lcom/family_account/deleteZalveTix/mvi/Intent;)V", 0, 1);
                Q2.i0(composer, dispatcher);
                next = dispatcher;
            }
            // The stored object must be both a KFunction and a Function1, or these
            // casts throw.
            KFunction intentHandler = (KFunction) next;
            Q2.p(composer, false);
            DeleteZalveTixScreen.content((Function1) intentHandler, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
