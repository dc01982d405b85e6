/*
 * Draws the call button for a Driver ride: a SurfaceButton built from a fixed modifier chain and a
 * ButtonDefaults style, whose click handler is a RideTakeAction and whose content is a
 * RideCallIconContent wrapped by ComposableLambdaFactory. The kind given here picks the branch in
 * invoke and is passed as-is to both, so kind 0 sends the app.prinono.state event and other kinds
 * the app.prinono.state2 one.
 */
package app.avatar;

import app.pipeline2.ButtonStyle;
import app.pipeline2.ButtonDefaults;
import app.pipeline2.SurfaceButton;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.modifier.AlignmentCompanion;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

import composables.ComposableLambdaFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.SuspendFunction2;

import app.rennero.Driver;
import androidx.compose.runtime.Q2;

public final class RideCallButtonContent implements SuspendFunction2 {
    /**
     * 0 selects case 0 and any other value the default branch; the value also becomes the kind of
     * the created handler and icon.
     */
    final public int kind;
    final public Driver ride;
    final public Function1 onAction;

    public RideCallButtonContent(Driver ride, Function1 onAction, int kind) {
        this.kind = kind;

        this.ride = ride;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2){
        switch(kind){
            case 0:{
                Composer $composer = (Composer)p1;
                // The else branch, calling Q2.R, runs only when p2 & 3 equals 2 and Q2.B returns
                // true; e.g. p2 = 2 can qualify, while p2 = 1 always draws the button.
                if ((((Number)p2).intValue() & 3) != 2 || !Q2.B($composer)) {
                    Modifier padded = androidx.compose.foundation.layout.b_2.o(ModifierCompanion.INSTANCE, 0.0F, 16, 16, 0.0F, 9);
                    Alignment alignment = AlignmentCompanion.center;
                    Modifier center = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a_2.a.a(padded, alignment), 48);
                    ButtonStyle s_btn = ButtonDefaults.buttonStyle(0.0F, 0.0F, 0.0F, 0.0F, $composer, 3510, 0);
                    Q2.X($composer, -729354050);
                    // The single | evaluates both Q2.i on ride and Q2.g on onAction on every call.
                    boolean invalid$iv = Q2.i($composer, ride) | Q2.g($composer, onAction);
                    Object it$iv = Q2.L($composer);
                    // A fresh RideTakeAction is created and given to Q2.i0 when either check is
                    // true or Q2.L returns the k_2.a sentinel; otherwise the stored object from
                    // Q2.L serves as onClick.
                    if (invalid$iv || it$iv == androidx.compose.runtime.k_2.a) {
                        it$iv = new RideTakeAction(ride, onAction, 0);
                        Q2.i0($composer, it$iv);
                    }
                    Function0 onClick = (Function0)it$iv;

                    Q2.p($composer, false);
                    SurfaceButton.surfaceButton(onClick, center, null, 0L, 0L, s_btn, ComposableLambdaFactory.composableLambda(520542687, new RideCallIconContent(ride, 0), $composer), $composer, 12582912, 60);
                } else {
                    Q2.R($composer);
                }

                return Unit.INSTANCE;
            }
            // Same as case 0 apart from its own keys and kind 1 for the handler and icon.
            default:{
                Composer $composer = (Composer)p1;
                if ((((Number)p2).intValue() & 3) != 2 || !Q2.B($composer)) {
                    Modifier padded = androidx.compose.foundation.layout.b_2.o(ModifierCompanion.INSTANCE, 0.0F, 16, 16, 0.0F, 9);
                    Alignment alignment = AlignmentCompanion.center;
                    Modifier center = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a_2.a.a(padded, alignment), 48);
                    ButtonStyle s_btn = ButtonDefaults.buttonStyle(0.0F, 0.0F, 0.0F, 0.0F, $composer, 3510, 0);
                    Q2.X($composer, 1318485065);
                    boolean invalid$iv = Q2.i($composer, ride) | Q2.g($composer, onAction);
                    Object it$iv = Q2.L($composer);
                    if (invalid$iv || it$iv == androidx.compose.runtime.k_2.a) {
                        it$iv = new RideTakeAction(ride, onAction, 1);
                        Q2.i0($composer, it$iv);
                    }
                    Function0 onClick = (Function0)it$iv;

                    Q2.p($composer, false);
                    SurfaceButton.surfaceButton(onClick, center, null, 0L, 0L, s_btn, ComposableLambdaFactory.composableLambda(1715226612, new RideCallIconContent(ride, 1), $composer), $composer, 12582912, 60);
                } else {
                    Q2.R($composer);
                }

                return Unit.INSTANCE;
            }
        }

    }
}
