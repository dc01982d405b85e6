/*
 * Composable lambda with two forms, chosen by the constructor. Kind 0 draws a clickable sheet in a
 * box scope using a click action; kind 1 draws a compact scooter icon using a modifier. The
 * content field holds whichever object the form needs and is cast back in invoke, so kind and
 * content type must agree.
 */
package app.feedback2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import app.function.SuspendFunction2;
import androidx.compose.ui.Modifier;
import app.ui4.ConstraintsScreenUtils;
import app.ui5.ScooterUiKt;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

public final class SwitchableComposeLambda implements SuspendFunction2 {
    public final int kind;

    public final Object content;
    public final float size;
    public final boolean enabled;

    /**
     * Sets kind 1, so content is a Modifier. The trailing int argument is not stored.
     */
    public SwitchableComposeLambda(float f, boolean z, Modifier layoutModifier, int i) {
        this.kind = 1;
        this.size = f;
        this.enabled = z;
        this.content = layoutModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                float f = this.size;
                // Passes enabled, size and the stored click action, with updateChangedFlags(7) as
                // the changed flags.
                ConstraintsScreenUtils.ClickableSheet(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE, this.enabled, f, (Function0) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                float f2 = this.size;
                // The final 0 is passed as the last argument, after the changed flags built from
                // 1.
                ScooterUiKt.compactScooterIcon(f2, this.enabled, (Modifier) this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets kind 0, so content is a Function0 click action. The trailing int argument is not
     * stored.
     */
    public SwitchableComposeLambda(boolean z, float f, Function0 clickAction, int i) {
        this.kind = 0;
        this.enabled = z;
        this.size = f;
        this.content = clickAction;
    }
}
