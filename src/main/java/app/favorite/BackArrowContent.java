/*
 * Composable body for a back arrow icon. It reads the composer and the changed flags, then either
 * calls Q2.R or passes the arrow drawable, the text "back" and the body style to u3_2.b; it
 * returns Unit either way.
 */
package app.favorite;

import androidx.compose.runtime.Composer;

import d2.u3_2;
import app.ui3.AppTheme;
import app.ui4.PainterResources;

import functions.SuspendFunction2;

import kotlin.Unit;

import kz.taksiregion.client.R;
import androidx.compose.runtime.Q2;

// Draws the back arrow icon, or skips when nothing changed.
public final class BackArrowContent implements SuspendFunction2 {
    public static final BackArrowContent instance = new BackArrowContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the low two bits count: changed 6 gives 6 & 3 = 2, so Q2.B then decides.
        if ((((Number) changedArg).intValue() & 3) == 2 && Q2.B(composer)) {
            Q2.R(composer);
        } else {
            u3_2.b(PainterResources.painterResource(R.drawable.ic_arrow_back, composer, 6), "back", null, AppTheme.getStyleBody(), composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
