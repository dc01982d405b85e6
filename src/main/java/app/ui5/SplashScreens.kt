package app.ui5

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.splash.SplashLogoContent
import app.splash.loadLottieComposition
import app.splash3.SplashState
import app.splash3.VisibilityChangedEvent
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import kz.taksiregion.client.R

/**
 * The splash screen: the splash animation from splashUrl while there is a connection and the
 * animation has loaded, else the static logo; the app's version below. While the animation plays, or
 * once the logo is shown, the view model is told so (VisibilityChangedEvent), which lets the splash's timer run.
 */
object SplashScreens {
    @JvmStatic
    @Composable
    fun SplashScreen(state: SplashState, performIntent: (Any?) -> Unit) {
        Box(Modifier.fillMaxSize().background(Color.White), contentAlignment = Alignment.Center) {
            val url = state.splashUrl
            val result = rememberLottieComposition(
                if (state.internetConnectionAvailable && url != null) LottieCompositionSpec.Url(url)
                else LottieCompositionSpec.JsonString("")
            )
            val composition by result
            val animatable = rememberLottieAnimatable()
            LaunchedEffect(composition) {
                if (composition != null) animatable.loadLottieComposition(result)
            }
            LaunchedEffect(animatable.isPlaying) {
                if (animatable.isPlaying) performIntent(VisibilityChangedEvent(true))
            }
            if (composition != null) {
                LottieAnimation(composition, { animatable.progress }, Modifier.size(182.dp))
            } else {
                // With no animation the static logo is the splash shown: the splash's timer runs as well.
                LaunchedEffect(Unit) { performIntent(VisibilityChangedEvent(true)) }
                AnimatedVisibility(visible = true, content = SplashLogoContent)
            }
            Text(
                text = stringResource(R.string.info_app_version) + " " + state.appVersion,
                color = Color.Gray,
                fontSize = 12.sp,
                modifier = Modifier.align(Alignment.BottomCenter).navigationBarsPadding().padding(bottom = 16.dp),
            )
        }
    }
}
