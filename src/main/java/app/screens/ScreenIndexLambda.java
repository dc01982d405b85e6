/*
 * Composable lambda that draws one animated or status block chosen by mode, passing only the
 * changed value, the composer and the stored enabled flag. Modes 1 and 2 both call
 * ResourceUtils.ClockAnimation with identical arguments, and mode 7 or any unlisted mode calls
 * ChipBlock.Content.
 */
package app.screens;

import androidx.compose.runtime.Composer;

import app.ui4.PriceBlock;
import app.ui4.ResourceUtils;

import app.ui5.ChipBlock;
import app.ui5.CurrencyUi;
import app.ui5.DriverStatusUi;
import app.ui5.MessageBlock;
import app.ui5.OrderMappers;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

public final class ScreenIndexLambda implements kotlin.jvm.functions.Function2 {

    public final int mode;

    public final boolean enabled;

    /**
     * Arguments arrive as flags, mode, enabled; only mode and enabled are stored.
     */
    public ScreenIndexLambda(int flags, int mode, boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int currentMode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Modes 0, 3 and 5 pass H(7) as the changed value, and every other mode passes H(1). Each
        // branch returns Unit.
        switch (currentMode) {
            case 0:
                CurrencyUi.AnimatedFade(androidx.compose.runtime.b_2.H(7), composer, this.enabled);
                return Unit.INSTANCE;
            case 1:
                ResourceUtils.ClockAnimation(androidx.compose.runtime.b_2.H(1), composer, this.enabled);
                return Unit.INSTANCE;
            case 2:
                ResourceUtils.ClockAnimation(androidx.compose.runtime.b_2.H(1), composer, this.enabled);
                return Unit.INSTANCE;
            case 3:
                OrderMappers.AnimatedOrderBlock(androidx.compose.runtime.b_2.H(7), composer, this.enabled);
                return Unit.INSTANCE;
            case 4:
                DriverStatusUi.WaitingTitle(androidx.compose.runtime.b_2.H(1), composer, this.enabled);
                return Unit.INSTANCE;
            case 5:
                PriceBlock.Content(androidx.compose.runtime.b_2.H(7), composer, this.enabled);
                return Unit.INSTANCE;
            case 6:
                MessageBlock.Content(androidx.compose.runtime.b_2.H(1), composer, this.enabled);
                return Unit.INSTANCE;
            default:
                ChipBlock.Content(androidx.compose.runtime.b_2.H(1), composer, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
