/*
 * Packages one HaggleScreens.showLabeledText call as a Function2 of a Composer and an Integer, so
 * the call can be repeated later. The constructor only stores values; invoke adds the composer and
 * rebuilt change flags, makes the call and returns Unit.
 */
package app.ui3;

import androidx.compose.ui.text.TextStyle;

import app.ui4.HaggleScreens;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

/**
 * Re-invokes HaggleScreens.showLabeledText with every captured argument in constructor order, except that
 * composer sits before $changed and $default.
 */
public final class ButtonContentLambda implements kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    public final int $borderSize;
    public final boolean $disabled;
    public final long $text;
    public final int $default;
    public final TextStyle $shape;
    public final androidx.compose.ui.Modifier $modifier;
    public final String $view;
    public final int $padding;
    public final long $tint;
    public final int $changed;

    public ButtonContentLambda(androidx.compose.ui.Modifier modifier, String view, long text, int padding, TextStyle shape, long tint, boolean disabled, int borderSize, int changed, int defaultFlags) {
        this.$modifier = modifier;
        this.$view = view;
        this.$text = text;
        this.$padding = padding;
        this.$shape = shape;
        this.$tint = tint;
        this.$disabled = disabled;
        this.$borderSize = borderSize;
        // $changed keeps the caller's change bits untouched; the lowest bit is added only at
        // invoke time.
        this.$changed = changed;
        // $default is handed to the call exactly as stored on every invocation.
        this.$default = defaultFlags;
    }

    @Override
    public final Unit invoke(androidx.compose.runtime.Composer obj, Integer obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked by the getClass call above, which throws on
        // null; its value never reaches the call. The lowest bit is ORed into $changed on each
        // run, so a stored 6 goes to b_2.H as 7.
        int changed = androidx.compose.runtime.b_2.H(this.$changed | 1);
        HaggleScreens.showLabeledText(this.$modifier, this.$view, this.$text, this.$padding, this.$shape, this.$tint, this.$disabled, this.$borderSize, composer, changed, this.$default);
        return Unit.INSTANCE;
    }
}
