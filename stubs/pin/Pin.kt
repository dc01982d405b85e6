// Stands in for lottie-compose's LottieAnimation(composition, progress, modifier) under the name the code uses for it.
package pin

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.airbnb.lottie.LottieComposition

object PinAnimation {
    @JvmStatic fun render(composition: LottieComposition?, progress: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int) =
        PinCalls.animation(composition, { progress() as Float }, modifier, composer, changed)
}
