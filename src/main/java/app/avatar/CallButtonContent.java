package app.avatar;

import app.pipeline2.ButtonStyle;
import app.pipeline2.ButtonDefaults;
import app.pipeline2.SurfaceButton;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import ui.AlignmentCompanion;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;

import composables.ComposableLambdaFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.SuspendFunction2;

import app.rennero.Client;

/**
 * Composable call button for an order. Kind 0 pairs with kind 0 of OrderTakeAction and
 * CallIconContent; any other kind pairs with kind 1 of both.
 */
public final class CallButtonContent implements SuspendFunction2 {
    final public int kind;
    final public Client order;
    final public Function1 onAction;

    public CallButtonContent(Client order, Function1 onAction, int kind) {
        this.kind = kind;
        this.order = order;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) p1;
                if (((((Number) p2).intValue() & 3) != 2) || !$composer.B()) {
                    Modifier padded = androidx.compose.foundation.layout.b_2.o(ModifierCompanion.INSTANCE, 0.0F, 16, 16, 0.0F, 9);
                    HorizontalAlignment alignment = AlignmentCompanion.center;
                    Modifier center = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a_2.a.a(padded, alignment), 48);
                    ButtonStyle s_btn = ButtonDefaults.buttonStyle(0.0F, 0.0F, 0.0F, 0.0F, $composer, 3510, 0);
                    $composer.X(376319477);
                    // The non-short-circuit | makes i(order) and g(onAction) both run every time.
                    // With ||, the second call would be skipped whenever the first returned true.
                    boolean invalid$iv = $composer.i(order) | $composer.g(onAction);
                    Object it$iv = $composer.L();
                    if (invalid$iv || it$iv == androidx.compose.runtime.k_2.a) {
                        // A new handler is built only when either check returns true or L() yields
                        // k_2.a. Otherwise the object from L() is reused.
                        it$iv = new OrderTakeAction(order, onAction, 0);
                        $composer.i0(it$iv);
                    }
                    Function0 onClick = (Function0) it$iv;
                    $composer.p(false);
                    // The icon lambda sees only the order. Without a phone it shows the disabled
                    // icon, and the click sends nothing.
                    SurfaceButton.surfaceButton(onClick, center, null, 0L, 0L, s_btn, ComposableLambdaFactory.composableLambda(-1972432516, new CallIconContent(order, 0), $composer), $composer, 12582912, 60);
                } else {
                    $composer.R();
                }
                return kotlin.Unit.INSTANCE;

            }
            default: {
                Composer $composer = (Composer) p1;
                if (((((Number) p2).intValue() & 3) != 2) || !$composer.B()) {
                    Modifier padded = androidx.compose.foundation.layout.b_2.o(ModifierCompanion.INSTANCE, 0.0F, 16, 16, 0.0F, 9);
                    HorizontalAlignment alignment = AlignmentCompanion.center;
                    Modifier center = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a_2.a.a(padded, alignment), 48);
                    ButtonStyle s_btn = ButtonDefaults.buttonStyle(0.0F, 0.0F, 0.0F, 0.0F, $composer, 3510, 0);
                    $composer.X(-1870821792);
                    boolean invalid$iv = $composer.i(order) | $composer.g(onAction);
                    Object it$iv = $composer.L();
                    if (invalid$iv || it$iv == androidx.compose.runtime.k_2.a) {
                        // Kind 1 makes the click send a phone-call request instead of a
                        // phone-entered intent.
                        it$iv = new OrderTakeAction(order, onAction, 1);
                        $composer.i0(it$iv);
                    }
                    Function0 onClick = (Function0) it$iv;
                    $composer.p(false);
                    SurfaceButton.surfaceButton(onClick, center, null, 0L, 0L, s_btn, ComposableLambdaFactory.composableLambda(-531237167, new CallIconContent(order, 1), $composer), $composer, 12582912, 60);
                } else {
                    $composer.R();
                }
                return Unit.INSTANCE;

            }
        }

    }
}
