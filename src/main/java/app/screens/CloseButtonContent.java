package app.screens;

import androidx.compose.runtime.q_2;

import app.ui3.AppTheme;

import kotlin.Unit;

import kz.taksiregion.client.R;

public final class CloseButtonContent implements kotlin.jvm.functions.Function2 {

    public static final CloseButtonContent INSTANCE = new CloseButtonContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        // Draws the close icon unless the low two bits of the flags equal 2 and composer.B() is
        // true. In that case composer.R() is called instead.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
            e3.e_2 painter = di.zd_2.d(R.drawable.ic_close, composer, 6);
            long tint = AppTheme.getStyleTitle();
            d2.u3_2.b(painter, di.yd_2.c(R.string.close, composer), null, tint, composer, 0, 4);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
