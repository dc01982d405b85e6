/*
 * Provides four shared composable bodies selected by kind and used through the lambda caches. Kind
 * 0 draws nothing, kind 1 a linear progress bar in the title style, kind 2 the bold history menu
 * label, and any other kind a back-arrow icon. Each invoke takes the Composer as its first
 * argument and an integer of flags as its second. When the low two bits of the flags equal 2 and
 * Q2.B returns true, it calls Q2.R and returns before drawing.
 */
package app.gallery;

import app.pipeline2.ButtonKt;
import controls.IconKt;
import controls.ProgressIndicatorKt;

import functions.SuspendFunction2;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;

import kz.taksiregion.client.R;

import androidx.compose.ui.text.font.FontFamily;

import app.ui3.AppTheme;
import app.ui3.FontFamilies;

import androidx.compose.ui.Modifier;

import app.ui4.AppResources;
import app.ui4.ConfiguratorLoader;
import app.ui4.PainterResources;
import androidx.compose.runtime.Q2;

public final class ScreenLambda implements SuspendFunction2 {

    /**
     * Kind 0 is wrapped by MapLambdaCache, kind 1 by HistoryLambdaCache, and kinds 2 and 3 by
     * SettingsLambdaCache.
     */
    public static final ScreenLambda instanceOne = new ScreenLambda(0);
    public static final ScreenLambda instanceTwo = new ScreenLambda(1);
    public static final ScreenLambda instanceThree = new ScreenLambda(2);
    public static final ScreenLambda instanceFour = new ScreenLambda(3);

    public final int kind;

    public ScreenLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                // Example: flags 2 or 6 reach the Q2.B check, while flags 0, 1 or 3 fall straight
                // through.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;

                    if (Q2.B(composer)) {
                        Q2.R(composer);
                        return Unit.INSTANCE;
                    }
                }

                // This kind returns Unit on every path without emitting any content.
                return Unit.INSTANCE;
            }
            case 1: {
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    if (Q2.B(composer)) {
                        Q2.R(composer);
                        return Unit.INSTANCE;
                    }
                }

                // The flag check casts obj only inside its own branch, so the Composer is cast
                // again here for drawing.
                androidx.compose.runtime.Composer argbColor = (androidx.compose.runtime.Composer) obj;
                ProgressIndicatorKt.LinearProgress(null, AppTheme.getStyleTitle(), 0.0F, 0L, 0, argbColor, 0, 29);
                return Unit.INSTANCE;
            }
            case 2: {
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                    if (Q2.B(composer6)) {
                        Q2.R(composer6);
                        return Unit.INSTANCE;
                    }
                }
                String cStr3 = AppResources.getString2(R.string.map_menu_history, (androidx.compose.runtime.Composer) obj);
                FontFamily fontFamily = FontFamilies.bold;
                ButtonKt.Label(cStr3, null, AppTheme.getStyleLabel(), ConfiguratorLoader.packInt(20), null, null, fontFamily, 0L, null, null, 0L, 2, false, 1, 0, null, null, (androidx.compose.runtime.Composer) obj, 3072, 3120, 120754);
                return Unit.INSTANCE;
            }
            default: {
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj;
                    if (Q2.B(composer10)) {
                        Q2.R(composer10);
                        return Unit.INSTANCE;
                    }
                }
                Painter painterResource4 = PainterResources.painterResource(R.drawable.ic_arrow_back, (androidx.compose.runtime.Composer) obj, 6);
                String argbColor4 = "";
                Modifier cModifier4 = null;
                IconKt.Icon(painterResource4, argbColor4, cModifier4, AppTheme.getStyleTitle(), (androidx.compose.runtime.Composer) obj, 48, 4);
                return Unit.INSTANCE;
            }
        }
    }
}
