// Stands in for lottie-compose's LottieAnimation(composition, progress, modifier) under the name the
// search screen calls it by; hands on to the library.
package animations

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation

@Composable
fun LottieProgressAnimation(composition: LottieComposition?, progress: () -> Float, modifier: Modifier = Modifier) =
    LottieAnimation(composition, progress, modifier)
