/*
 * Stores a modifier, an annotated string, two longs, an int and a text style. On every invoke it
 * calls HaggleScreens.showPriceText with them and the composer, returning Unit.
 */
package app.ui3;

import androidx.compose.ui.text.TextStyle;

import app.ui4.HaggleScreens;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

/**
 * Re-invokes HaggleScreens.showPriceText with the captured arguments. The second invoke argument
 * must be an Integer or the cast throws.
 */
public final class ScreenContentLambda implements kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    public final androidx.compose.ui.text.AnnotatedString $fontBold;
    public final androidx.compose.ui.Modifier $modifier;
    public final int $painter;
    public final TextStyle $shape;
    public final long $text;
    public final long $tint;

    /**
     * The trailing int argument is not stored.
     */
    public ScreenContentLambda(androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.AnnotatedString fontBold, long text, int painter, TextStyle shape, long tint, int i) {
        this.$modifier = modifier;
        this.$fontBold = fontBold;
        this.$text = text;
        this.$painter = painter;
        this.$shape = shape;
        this.$tint = tint;
    }

    @Override
    public final Unit invoke(androidx.compose.runtime.Composer obj, Integer obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from the fixed constant 1572865 rather than from stored caller bits.
        // ButtonContentLambda, by contrast, ORs 1 into its captured $changed.
        int changed = androidx.compose.runtime.b_2.H(1572865);
        androidx.compose.ui.Modifier modifier = this.$modifier;
        androidx.compose.ui.text.AnnotatedString fontBold = this.$fontBold;
        HaggleScreens.showPriceText(modifier, fontBold, this.$text, this.$painter, this.$shape, this.$tint, composer, changed);
        return Unit.INSTANCE;
    }
}
