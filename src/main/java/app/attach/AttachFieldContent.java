/*
 * Re-runs a comment input with the arguments it was first called with. The object keeps text,
 * hint, painter, two callbacks, a renderer, a suggestion list and the caller's changed flags. Each
 * invoke with a Composer passes them all back to CargoScreenKt.CommentInput in the same order, so
 * that input can be drawn again without its caller.
 */
package app.attach;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.cargo.ui.CargoScreenKt;

import app.backstack.ComponentRenderer;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.SuspendFunction2;

import java.util.List;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

public final class AttachFieldContent implements SuspendFunction2 {
    public final Function0 $onAction;
    public final Function1 $onChange;
    public final ComponentRenderer $renderer;
    public final List $suggestions;
    public final int $$changed;
    public final String $comment;
    public final String $hint;
    public final Painter $modifier;

    /**
     * Two callbacks change names when stored: intentHandler goes into $onChange and clickAction
     * into $onAction.
     */
    public AttachFieldContent(String str, String str2, Painter modifier, Function1 intentHandler, Function0 clickAction, ComponentRenderer renderer, List list, int i) {
        this.$comment = str;
        this.$hint = str2;
        this.$modifier = modifier;
        this.$onChange = intentHandler;
        this.$onAction = clickAction;
        this.$renderer = renderer;
        this.$suggestions = list;
        this.$$changed = i;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        // The second argument is never read; the flags come from the captured $$changed. Its low
        // bit is set first, which in Compose's changed-flag scheme forces the run, and
        // updateChangedFlags adapts the flags for this reuse.
        CargoScreenKt.CommentInput(this.$comment, this.$hint, this.$modifier, this.$onChange, this.$onAction, this.$renderer, this.$suggestions, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
