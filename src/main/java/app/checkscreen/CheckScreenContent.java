/*
 * Renders the check screen as the body of a Compose lambda. It takes the RequestHandler stored in
 * a ValueHolder and remembers it, reads the current value of the handler's stateFlow, and passes
 * that ScreenState to PaymentComposables2.StateScreen. The same handler backs an ActionHandler
 * that forwards each intent from the screen to performIntent. The second argument is cast but not
 * read, and the fourth is the change bitmask.
 */
package app.checkscreen;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;

import app.backstack.ComponentRenderer;
import app.backstack.ValueHolder;
import app.dispatch5.ActionHandler;
import screen.ScreenState;
import app.network3.RequestHandler;
import app.ui5.PaymentComposables2;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Q2;

public final class CheckScreenContent implements Function4
{
    public static final CheckScreenContent INSTANCE = new CheckScreenContent();


    @Override
    public Object invoke(Object viewModelContainer, Object unused, Object composerArg, Object changedArg)
    {
        int i;
        Composer composer;
        ComponentRenderer componentRenderer;
        ValueHolder valueHolder;
        valueHolder = (ValueHolder)viewModelContainer;
        componentRenderer = (ComponentRenderer)unused;
        composer = (Composer)composerArg;
        i = ((Number)changedArg).intValue();
        // When bits 1 and 2 are both clear, the result of a Q2 check on valueHolder sets either
        // bit 2 (value 4) or bit 1 (value 2).
        if ((i & 6) == 0) {
            i |= (((i & 8) == 0 ? Q2.g(composer, valueHolder) : Q2.i(composer, valueHolder)) ? 4 : 2);
        }
        // Masking with 0x83 and getting 130 means bits 1 and 7 are set and bit 0 is clear; only
        // then can the body be skipped.
        if ((i & 0x83) == 130 && Q2.B(composer)) {
            Q2.R(composer);
        } else {
            Object v;
            Q2.X(composer, 338903468);
            boolean invalid = (i & 0xE) == 4 || (i & 8) != 0 && Q2.g(composer, valueHolder);
            v = Q2.L(composer);
            // A stored handler is replaced only when the holder was flagged as changed or the slot
            // still holds the k_2.a sentinel. Otherwise the remembered one is reused.
            if (invalid || v == k_2.a) {
                final Object value = valueHolder.value;
                // Any holder value that is not a RequestHandler fails here with an
                // IllegalArgumentException.
                if (!(value instanceof RequestHandler)) {
                    throw new IllegalArgumentException("Argument type incorrect");
                }
                else {
                    v = value;
                    Q2.i0(composer, v);
                }
            }
            final RequestHandler vm = (RequestHandler)v;
            Q2.p(composer, false);
            Object v2 = androidx.compose.runtime.b_2.o(vm.stateFlow, composer, 0).getValue();
            Q2.X(composer, 338909691);
            final boolean invalid2 = Q2.g(composer, vm);
            v = Q2.L(composer);
            if (invalid2 || v == k_2.a) {
                // Wraps vm's performIntent as a function reference, which is cast to Function1
                // when it is handed to StateScreen.
                v = new ActionHandler(1, vm, RequestHandler.class, "performIntent", "performIntent(Lcom/history/check_screen/mvi/Intent;)V", 0, 7);
                Q2.i0(composer, v);
            }
            Q2.p(composer, false);
            PaymentComposables2.StateScreen((ScreenState)v2, (kotlin.jvm.functions.Function1)(kotlin.reflect.KFunction)v, composer, 0);
        }
        return Unit.INSTANCE;
    }

}
