/*
 * Composable body for a navigation back button that draws the arrow-back drawable with a text
 * description and returns Unit.
 */
package app.navigation8;

import androidx.compose.runtime.Composer;

import kz.taksiregion.client.R;

import app.ui4.PrinonoRouteView;
import app.ui4.PainterResources;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Q2;

/**
 * 回退按钮内容
 */
public final class BackButtonContent implements Function2 {

    public static final BackButtonContent INSTANCE = new BackButtonContent();

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int changed = ((Number) o2).intValue();

        // Low two bits equal to 2 mean the caller reports no change; if the composer may also
        // skip, the previous output is kept and nothing is drawn.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = "Navigation back button";

            PrinonoRouteView.PositionIcon(PainterResources.painterResource(R.drawable.ic_arrow_back, composer, 6),
                    title, Modifier.Companion, null, null, composer, 432, 120);
        }
        return Unit.INSTANCE;
    }

}
