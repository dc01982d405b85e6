// Calls lottie-compose's LottieAnimation(composition, progress, modifier) for pin.PinAnimation, every later
// argument left to its default.
package pin;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieAnimationKt;
import kotlin.jvm.functions.Function0;

/**
 * Callers set no LottieAnimation option past modifier; the library defaults decide all the rest.
 */
public final class PinCalls {
    private PinCalls() {}

    public static void animation(LottieComposition composition, Function0 progress, Modifier modifier, Composer composer, int changed) {
        LottieAnimationKt.LottieAnimation(composition, progress, modifier, false, false, false, false, null, false, null, null, null,
                false, false, null, null, false, composer, changed, 0, 0x1fff8);
    }
}
