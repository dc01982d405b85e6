/*
 * Serves two different composable calls from one Function2 class, picked by $variant, which the
 * chosen constructor fixes. Variant 0 replays IconButtons.IconTextButton and variant 1 replays
 * PriceComposables.PriceItem. The Object fields $modifier and $color hold different types per
 * variant and are cast back in invoke. A mismatch between variant and stored types throws
 * ClassCastException.
 */
package app.ui3;

import app.ui4.IconButtons;

import app.ui5.PriceComposables;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

public final class DualContentLambda implements kotlin.jvm.functions.Function2 {
    public final Object $color;
    public final Object $modifier;
    public final int $variant;
    public final long $tint;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final String $text;
    public final int $flags;

    /**
     * Variant 0: the int argument is dropped, and the painter is stored in $color.
     */
    public DualContentLambda(androidx.compose.ui.Modifier modifier, String text, long tint, androidx.compose.ui.graphics.painter.Painter painter, kotlin.jvm.functions.Function0 onClick, int i, int flags) {
        this.$variant = 0;
        this.$modifier = modifier;
        this.$text = text;
        this.$tint = tint;
        this.$color = painter;
        this.$onClick = onClick;
        this.$flags = flags;
    }

    /**
     * Variant 1: the shape is stored in $modifier and the font family in $color.
     */
    public DualContentLambda(String key, androidx.compose.ui.graphics.Shape provideEarning, androidx.compose.ui.text.font.FontFamily style, long sign, kotlin.jvm.functions.Function0 onClick, int flags) {
        this.$variant = 1;
        this.$text = key;
        this.$modifier = provideEarning;
        this.$color = style;
        this.$tint = sign;
        this.$onClick = onClick;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any value other than 0 takes the default branch, which casts for variant 1.
        switch (this.$variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Here the change flags are fixed at b_2.H(1) and $flags goes last as a separate
                // argument. The other branch instead ORs 1 into $flags and uses that as its flags.
                int changed = androidx.compose.runtime.b_2.H(1);
                IconButtons.IconTextButton((androidx.compose.ui.Modifier) this.$modifier, this.$text, this.$tint, (androidx.compose.ui.graphics.painter.Painter) this.$color, this.$onClick, composer, changed, this.$flags);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = androidx.compose.runtime.b_2.H(this.$flags | 1);
                long j = this.$tint;
                PriceComposables.PriceItem(this.$text, (androidx.compose.ui.graphics.Shape) this.$modifier, (androidx.compose.ui.text.font.FontFamily) this.$color, j, this.$onClick, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
