/*
 * Composable lambda that passes one code-input state, an action handler and a MutableSharedFlow to
 * one of two composables. Kind 0 goes to FabAnimations.StateIntentHost and any other kind goes to
 * RegistrationCodeScreen.RegistrationCodeContent. Both receive the same changed value from
 * b_2.H(1), while the caller's value is read and ignored.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import app.code.CodeInputState;
import app.ui4.FabAnimations;
import app.ui4.RegistrationCodeScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableSharedFlow;
import androidx.compose.runtime.Q2;

public final class ContentSlotLambda implements Function2 {
    public final int kind;
    public final CodeInputState model;
    public final Function1 onAction;
    public final MutableSharedFlow scope;

    public ContentSlotLambda(CodeInputState model, Function1 onAction, MutableSharedFlow scope, int $dirty, int index) {
        this.kind = index;
        this.model = model;
        this.onAction = onAction;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        ((Number) rawChanged).intValue();
        // Computed once before the switch, since both branches use the same argument.
        int $changed = androidx.compose.runtime.b_2.H(1);
        MutableSharedFlow events = this.scope;
        CodeInputState state = this.model;
        Function1 handler = this.onAction;
        switch (this.kind) {
            case 0:
                FabAnimations.StateIntentHost(state, handler, events, composer, $changed);
                return Unit.INSTANCE;
            // Any kind other than 0, including negative values, selects the registration code
            // content.
            default:
                RegistrationCodeScreen.RegistrationCodeContent(state, handler, events, composer, $changed);
                return Unit.INSTANCE;
        }
    }
}
