/*
 * Stores the arguments of a BatteryIcon call and replays them: invoke receives a Composer and an
 * Integer and calls BatteryIcon with the saved size, four long values and modifier.
 */
package app.battery;

import app.ui.BatteryIconKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Q2;

public final class BatteryColorsLambda implements Function2 {
    public final float size;
    public final long background;
    public final long border;
    public final long fill;
    public final long accent;
    public final Modifier modifier;

    public BatteryColorsLambda(float size, long background, long border, long fill, long accent, Modifier modifier, int changed) {
        this.size = size;
        this.background = background;
        this.border = border;
        this.fill = fill;
        this.accent = accent;
        this.modifier = modifier;
    }

    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        long fill = this.fill;
        long accent = this.accent;
        Modifier modifier = this.modifier;
        // The flags passed on come from androidx.compose.runtime.b_2.H(196609), not from the
        // incoming Integer, so every replay uses the same fixed value.
        BatteryIconKt.BatteryIcon(this.size, this.background, this.border, fill, accent, modifier, composer, androidx.compose.runtime.b_2.H(196609));
        return Unit.INSTANCE;
    }
}
