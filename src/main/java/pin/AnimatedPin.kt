package pin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation

/** The address pin: a Lottie animation drawn at the progress it is given. */
@Composable
fun AnimatedPin(composition: LottieComposition?, progress: () -> Float, modifier: Modifier = Modifier) {
    LottieAnimation(composition = composition, progress = progress, modifier = modifier)
}
