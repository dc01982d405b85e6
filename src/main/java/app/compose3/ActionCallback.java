/*
 * Wraps one call to ActionIcon.render as a two-argument function of a Composer and an Integer. It
 * replays the icon, content description, focus flag, callback and default mask stored at
 * construction.
 */
package app.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui4.ActionIcon;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Q2;

public final class ActionCallback implements Function2 {
    public final Function0 $callback;
    public final int $contentDescription;
    public final boolean $hasFocus;
    public final int $icon;
    public final int $$default;

    // the changed flags passed in are not kept
    public ActionCallback(int icon, int contentDescription, boolean hasFocus, Function0 callback, int changed, int defaultMask) {
        this.$icon = icon;
        this.$contentDescription = contentDescription;
        this.$hasFocus = hasFocus;
        this.$callback = callback;
        // defaultMask is passed through unchanged as the last argument of render.
        this.$$default = defaultMask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).getClass();
        // Flags are rebuilt from the constant 1 instead of the changed argument, which is only
        // cast to Integer and otherwise ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ActionIcon.render(this.$icon, this.$contentDescription, this.$hasFocus, this.$callback, currentComposer, flags, this.$$default);
        return Unit.INSTANCE;
    }
}
