/*
 * Draws a title through u3_2.b with the captured painter and AppTheme's title style, in one of two
 * forms picked by $variant. Variant 0 passes no text; any other variant adds the string resource
 * info_main_title.
 */
package app.ui3;

import app.pipeline2.u3_2;

import app.ui4.yd_2;

import kotlin.Unit;

import kz.taksiregion.client.R;
import androidx.compose.runtime.Q2;

public final class TitleLambda implements kotlin.jvm.functions.Function2 {
    public final int $variant;
    public final androidx.compose.ui.graphics.painter.Painter painter;

    public TitleLambda(androidx.compose.ui.graphics.painter.Painter painter, int variant) {
        this.$variant = variant;
        this.painter = painter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // When the low two bits of the second argument equal 2 and Q2.B(composer) holds,
                // only Q2.R runs; otherwise the title is drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && Q2.B(composer)) {
                    Q2.R(composer);
                } else {
                    // This branch passes null as the second argument with flag 48. The other
                    // branch passes the looked-up string with flag 0.
                    u3_2.b(this.painter, null, null, AppTheme.getStyleTitle(), composer, 48, 4);
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && Q2.B(composer2)) {
                    Q2.R(composer2);
                } else {
                    u3_2.b(this.painter, yd_2.c(R.string.info_main_title, composer2), null, AppTheme.getStyleTitle(), composer2, 0, 4);
                }
                return Unit.INSTANCE;
        }
    }
}
