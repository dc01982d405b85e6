/*
 * Draws the user icon as a stateless composable kept in one shared instance. When the changed
 * flags' low two bits are 2 and Q2.B(composer) returns true, it defers to Q2.R. Otherwise it loads
 * R.drawable.ic_user and passes it to u3_2.b, together with a modifier from
 * c_2.n(Modifier.Companion, 24) and AppTheme.getStyleSmall().
 */
package app.ride.ui;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import app.ui3.AppTheme;
import app.ui4.PainterResources;

import app.pipeline2.u3_2;

import kotlin.Unit;

import kz.taksiregion.client.R;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Q2;

public final class UserIconContent implements Function2 {
    public static final UserIconContent INSTANCE = new UserIconContent();

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        if ((((Number) $changed).intValue() & 3) == 2 && Q2.B(composer)) {
            Q2.R(composer);
        } else {
            Modifier iconModifier = c_2.n(Modifier.Companion, 24);
            u3_2.b(PainterResources.painterResource(R.drawable.ic_user, composer, 6), null, iconModifier, AppTheme.getStyleSmall(), composer, 432, 0);
        }
        return Unit.INSTANCE;
    }
}
