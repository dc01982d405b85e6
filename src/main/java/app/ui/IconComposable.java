/*
 * Draws one of three fixed icons for Compose, chosen by iconKind. Kind 0 draws the back-arrow
 * drawable and the default branch draws the add drawable, both through u3_2.b with the title style
 * from AppTheme. Kind 1 shows the comment drawable through PagerComponents.showIcon. The shared
 * instances backArrowIcon, commentIcon and addIcon carry kinds 0, 1 and 2, and are what
 * IconSingletons, LambdaSingletonsB and AddIconSingletons wrap.
 */
package app.ui;

import app.pipeline2.u3_2;

import app.ui4.zd_2;

import app.ui3.AppTheme;
import app.ui4.PagerComponents;

import kotlin.Unit;

import kz.taksiregion.client.R;
import androidx.compose.runtime.Q2;

public final class IconComposable implements kotlin.jvm.functions.Function2 {
    public static final IconComposable backArrowIcon = new IconComposable(0);
    /**
     * Any value other than 0 or 1, not only 2, draws the add icon.
     */
    public final int iconKind;
    public static final IconComposable commentIcon = new IconComposable(1);
    public static final IconComposable addIcon = new IconComposable(2);

    public IconComposable(int iconKind) {
        this.iconKind = iconKind;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (iconKind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                int flags = ((Number) arg1).intValue();
                // When the low two bits of the flags equal 2 and Q2.B(composer) returns true, Q2.R
                // is called and nothing is drawn on this pass. For example, flags 6 (binary 110)
                // has low bits 10 and qualifies, while flags 7 does not.
                if ((flags & 3) == 2 && Q2.B(composer)) {
                    Q2.R(composer);
                    return Unit.INSTANCE;
                }
                u3_2.b(zd_2.d(R.drawable.ic_arrow_back, composer, 6), null, null, AppTheme.getStyleTitle(), composer, 48, 4);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                int flags = ((Number) arg1).intValue();
                if ((flags & 3) == 2 && Q2.B(composer)) {
                    Q2.R(composer);
                    return Unit.INSTANCE;
                }
                PagerComponents.showIcon(R.drawable.ic_comment, composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                int flags = ((Number) arg1).intValue();
                if ((flags & 3) == 2 && Q2.B(composer)) {
                    Q2.R(composer);
                    return Unit.INSTANCE;
                }
                u3_2.b(zd_2.d(R.drawable.ic_add, composer, 6), null, null, AppTheme.getStyleTitle(), composer, 48, 4);
                return Unit.INSTANCE;
            }
        }
    }
}
