/*
 * Renders one drawable resource through PagerComponents.showIcon, using the resource id fixed at
 * construction.
 */
package app.ui;

import app.ui4.PagerComponents;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

public final class CommentIconComposable implements kotlin.jvm.functions.Function2 {
    public final int iconRes;

    /**
     * The second argument is discarded; only iconRes is kept.
     */
    public CommentIconComposable(int iconRes, int unused) {
        this.iconRes = iconRes;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
        ((Integer) arg1).intValue();
        // The flags come from the constant 1, and the incoming arg1 integer plays no part.
        int flags = androidx.compose.runtime.b_2.H(1);
        PagerComponents.showIcon(iconRes, composer, flags);
        return Unit.INSTANCE;
    }
}
