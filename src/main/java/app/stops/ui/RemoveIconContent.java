/*
 * Composable content that draws the ic_remove drawable as an icon styled with AppTheme's error
 * style; RemoveIconHolder wraps its single instance.
 */
package app.stops.ui;

import androidx.compose.runtime.Composer;

import app.pipeline2.IconComponents;
import app.ui3.AppTheme;
import app.ui4.PainterResources;

import kotlin.Unit;

import kz.taksiregion.client.R;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Q2;

public final class RemoveIconContent implements Function2 {

    public static final RemoveIconContent INSTANCE = new RemoveIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Draws unless the low two bits of the Integer argument equal 2 and Q2.B(composer) returns
        // true. For example, 3 always draws, while 2 takes the Q2.R branch when Q2.B also holds.
        if ((((Number) obj2).intValue() & 3) != 2 || !Q2.B(composer)) {
            IconComponents.Icon(PainterResources.painterResource(R.drawable.ic_remove, composer, 6), null, null, AppTheme.getStyleError(), composer, 48, 4);
        } else {
            Q2.R(composer);
        }
        return Unit.INSTANCE;
    }

}
