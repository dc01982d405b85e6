/*
 * Function2 that draws one of two composable toolbar icons, chosen by kind. Kind 0 draws the close
 * drawable through u3_2.b with the title style, and any other kind draws the back arrow through
 * PrinonoRouteView.PositionIcon. The shared CLOSE_ICON and BACK_ICON instances are the ones that
 * the icon holder classes wrap.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;

import app.ui3.AppTheme;

import app.ui4.PrinonoRouteView;

import app.pipeline2.u3_2;

import app.ui4.zd_2;

import kotlin.Unit;

import kz.taksiregion.client.R;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Q2;

public final class ToolbarIcon implements Function2 {
    public static final ToolbarIcon CLOSE_ICON = new ToolbarIcon(0);
    public static final ToolbarIcon BACK_ICON = new ToolbarIcon(1);
    public final int kind;

    public ToolbarIcon(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();

                // When the low two bits of the flags equal 2 and Q2.B returns true for the
                // composer, the code calls Q2.R instead of drawing. For example, flags 6 gives 6 &
                // 3 = 2, while flags 3 gives 3 and always draws.
                if ((flags & 3) == 2 && Q2.B(composer)) {
                    Q2.R(composer);
                } else {
                    // The close icon passes null in the two slots after the painter and uses 48
                    // and 4 as its trailing integers.
                    u3_2.b(
                            zd_2.d(R.drawable.ic_close, composer, 6),
                            null,
                            null,
                            AppTheme.getStyleTitle(),
                            composer,
                            48,
                            4
                    );
                }

                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();

                // The same check applies as in the close branch, so both icons skip drawing under
                // identical conditions.
                if ((flags & 3) == 2 && Q2.B(composer)) {
                    Q2.R(composer);
                } else {
                    // Unlike the close branch, this branch passes a literal description string and
                    // uses 48 and 124 as its trailing integers.
                    PrinonoRouteView.PositionIcon(
                            zd_2.d(R.drawable.ic_arrow_back, composer, 6),
                            "Navigation back button",
                            null,
                            null,
                            null,
                            composer,
                            48,
                            124
                    );
                }

                return Unit.INSTANCE;
            }
        }
    }
}
