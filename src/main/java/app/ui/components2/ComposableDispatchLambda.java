/*
 * Composable lambda with two shapes, chosen by the constructor used. The Character form draws
 * KeyEventUtils.drawCheckItem and the Function1 form draws ActionRow.drawRow, both with the stored
 * enabled flag. The caller's changed value is read and dropped; each branch instead passes the
 * value returned by b_2.H for a fixed argument, 1 or 7.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import app.ui4.KeyEventUtils;

import app.ui5.ActionRow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Q2;

public final class ComposableDispatchLambda implements Function2 {
    public final int kind;
    /**
     * Typed Object so that one field can serve both shapes. The casts in invoke hold only because
     * kind is set by the same constructor that sets content.
     */
    public final Object content;
    public final boolean enabled;

    public ComposableDispatchLambda(Character content, boolean enabled, int changed) {
        this.kind = 0;
        this.content = content;
        this.enabled = enabled;
    }

    public ComposableDispatchLambda(boolean enabled, Function1 content, int changed) {
        this.kind = 1;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        ((Number) rawChanged).intValue();
        switch (this.kind) {
            case 0:
                int $changed = androidx.compose.runtime.b_2.H(1);
                Character label = (Character) this.content;
                KeyEventUtils.drawCheckItem(label, this.enabled, composer, $changed);
                return Unit.INSTANCE;
            default:
                int $changed2 = androidx.compose.runtime.b_2.H(7);
                Function1 onAction = (Function1) this.content;
                boolean enabled = this.enabled;
                // drawRow takes the changed value first and the composer second, unlike
                // drawCheckItem.
                ActionRow.drawRow($changed2, composer, onAction, enabled);
                return Unit.INSTANCE;
        }
    }
}
