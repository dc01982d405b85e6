package app.ui3;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.material.Colors;
import androidx.compose.material.RippleConfiguration;
import androidx.compose.material.Shapes;
import androidx.compose.material.Typography;
import androidx.compose.material.ripple.RippleAlpha;

import app.pipeline2.e2_2;
import app.pipeline2.h5_2;
import app.pipeline2.i8_2;
import app.pipeline2.l1_2;
import app.pipeline2.v5_2;
import androidx.compose.runtime.Q2;

public abstract class TopBarStyles {
    public static final RippleConfiguration normalBorder;
    public static final RippleConfiguration pressedBorder;
    public static final RippleConfiguration focusedBorder;
    public static final Colors titleStyle;

    /** The sheets' colours as the compiled screens read them, packed. */
    public static long colorBackground() {
        return AppTheme.getBackgroundColor();
    }

    public static long colorSurface() {
        return AppTheme.colorSurface();
    }

    public static long colorOnSurface() {
        return AppTheme.colorOnSurface;
    }

    public static long colorOverlay() {
        return AppTheme.colorOverlay;
    }
    /** The top bar title's text style, which the sheets provide as LocalTextStyle. */
    public static final androidx.compose.ui.text.TextStyle title = theme.AppTypography.INSTANCE.getStyleTitle();
    /** The error state's action text style (accent, medium), which it provides as LocalTextStyle. */
    public static final androidx.compose.ui.text.TextStyle actionStyle = theme.AppTypography.INSTANCE.getPrimaryLink();

    static {
        // fontSize holds AppTheme.colorSurface() despite its name. The three theme values feed
        // l1_2.c in this order.
        long fontSize = AppTheme.colorSurface();
        titleStyle = l1_2.c(fontSize, AppTheme.colorOnSurface, AppTheme.colorAccent, 4088);
        // normalBorder and pressedBorder share 0.05f on all four sides. focusedBorder uses 0.2f,
        // four times as much.
        normalBorder = h5_2.a(AppTheme.getStyleTitle(), new RippleAlpha(0.05f, 0.05f, 0.05f, 0.05f));
        pressedBorder = h5_2.a(AppTheme.getStyleLarge(), new RippleAlpha(0.05f, 0.05f, 0.05f, 0.05f));
        focusedBorder = h5_2.a(AppTheme.getStyleLabel(), new RippleAlpha(0.2f, 0.2f, 0.2f, 0.2f));
    }

    // Wraps the content in a theme built from titleStyle.
    public static final void Header(androidx.compose.runtime.internal.ComposableLambda header, androidx.compose.runtime.Composer composer, int i) {
        Q2.Z(composer, -1731532290);
        // When the low two bits of i equal 2 and composer.B() is true, no theme is built and
        // composer.R() runs instead.
        if ((i & 3) == 2 && Q2.B(composer)) {
            Q2.R(composer);
        } else {
            Shapes shapes = (Shapes) Q2.k(composer, i8_2.b);
            Typography typography = (Typography) Q2.k(composer, v5_2.a);
            e2_2.h(titleStyle, shapes, typography, header, composer, 3078);
        }
        ScopeUpdateScope end = Q2.t(composer);
        if (end != null) {
            // Registers a ComposeSwitchLambda with the same header and i, only when composer.t()
            // returns non-null.
            end.updateScope((kotlin.jvm.functions.Function2) new ComposeSwitchLambda(header, i, 1));
        }
    }
}
