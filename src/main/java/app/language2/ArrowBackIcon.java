/*
 * A two-argument function that takes a Composer and an integer flag value and draws the back-arrow
 * drawable as an icon in AppTheme's title style, unless a guard on the flags calls Q2.R instead;
 * one shared INSTANCE is used.
 */
package app.language2;

import androidx.compose.runtime.Composer;

import app.ui4.PainterResources;

import icons.IconComposable;

import kotlin.Unit;

import kz.taksiregion.client.R;

import kotlin.jvm.functions.Function2;

import app.ui3.AppTheme;
import androidx.compose.runtime.Q2;

public final class ArrowBackIcon implements Function2 {

    public static final ArrowBackIcon INSTANCE = new ArrowBackIcon();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // For example, p2 = 6 gives 6 & 3 = 2, so Q2.B decides, while p2 = 0, 1 or 3 always draws
        // the icon.
        if ((((Number) p2).intValue() & 3) == 2 && Q2.B(composer)) {
            Q2.R(composer);
        } else {
            IconComposable.Icon(PainterResources.painterResource(R.drawable.ic_arrow_back, composer, 6), "arrow back", null, AppTheme.getStyleTitle(), composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
