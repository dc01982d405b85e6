/*
 * Composable content that takes an OrderViewModel out of the holder, reads its read-only state
 * flow as CodeInputState and renders ReferralScreen with that state and a function reference to
 * the view model's performIntent, so screen intents reach the view model. The view model and the
 * reference are each kept in a composer slot and rebuilt only when the slot is empty or its key is
 * marked invalid.
 */
package bonuses;

import kotlin.jvm.internal.FunctionReference;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;

import app.backstack.ValueHolder;
import app.codeinput.CodeInputState;
import app.dispatch5.ActionHandler;
import app.events3.BaseViewModel;
import app.order14.OrderViewModel;
import app.ui4.ReferralScreenKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Q2;

public final class ReferralScreenContent implements Function4 {
    public static final ReferralScreenContent instance = new ReferralScreenContent();

    @Override
    public Object invoke(Object valueHolder, Object navigator, Object composer, Object changed) {
        ValueHolder holder = (ValueHolder) valueHolder;
        Composer composerImpl = (Composer) composer;
        int $changed = ((Number) changed).intValue();
        // Fill in the "changed" bits for the holder when the caller left them undecided
        if (($changed & 6) == 0) {
            // A true check adds 4 and a false one adds 2, so a $changed of 0 becomes 4 or 2; when
            // bit 8 is set the other check is used.
            $changed |= (($changed & 8) == 0 ? Q2.g(composerImpl, holder) : Q2.i(composerImpl, holder)) ? 4 : 2;
        }
        // 0x83 is 131 and 130 is 0x82, so this needs bits 0x80 and 0x2 set and bit 0x1 clear: 130
        // passes, while 131 or 2 go to the else branch.
        if (($changed & 0x83) == 130 && Q2.B(composerImpl)) {
            Q2.R(composerImpl);
        } else {
            Q2.X(composerImpl, 542096818);
            // With the bits set above, 4 marks the holder invalid at once since 4 & 14 is 4, while
            // 2 leaves it valid.
            boolean invalid$iv = ($changed & 14) == 4 || (($changed & 8) != 0 && Q2.g(composerImpl, holder));
            Object it$iv = Q2.L(composerImpl);
            Object Empty$iv = k_2.a;
            if (invalid$iv || it$iv == Empty$iv) {
                Object value2 = holder.value;
                // Anything other than an OrderViewModel in the holder throws
                // IllegalArgumentException.
                if (!(value2 instanceof OrderViewModel)) {
                    throw new IllegalArgumentException("Argument type incorrect");
                }
                it$iv = (OrderViewModel) value2;
                Q2.i0(composerImpl, it$iv);
            }
            BaseViewModel viewModel = (OrderViewModel) it$iv;
            Q2.p(composerImpl, false);
            CodeInputState codeInputState = (CodeInputState) androidx.compose.runtime.b_2.o(viewModel.stateFlowReadOnly, composerImpl, 0).getValue();
            Q2.X(composerImpl, 542103998);
            boolean invalid$iv2 = Q2.g(composerImpl, viewModel);
            Object it$iv2 = Q2.L(composerImpl);
            Object Empty$iv2 = k_2.a;
            // Rebuilt only when the view model check reports a change or the slot is still empty.
            if (invalid$iv2 || it$iv2 == Empty$iv2) {
                Object value3 = new ActionHandler(1, viewModel, OrderViewModel.class, "performIntent", "performIntent(Lcom/referral/mvi/Intent;)V", 0, 22);
                Q2.i0(composerImpl, value3);
                it$iv2 = value3;
            }
            FunctionReference reference = (FunctionReference) it$iv2;
            Q2.p(composerImpl, false);
            ReferralScreenKt.ReferralScreen(codeInputState, (kotlin.jvm.functions.Function1) reference, composerImpl, 0);
        }
        return Unit.INSTANCE;
    }
}
