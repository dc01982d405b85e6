/*
 * Coroutine body that reads the current composition from provider and starts animate on source
 * with Int.MAX_VALUE iterations, a default ProgressRange and immediate updates.
 */
package app.lottie

import animation.state.CompositionResultState
import animation.state.LottieAnimatableState
import animation.state.ProgressRange
import animation.state.UpdateMode
import camera2.animate
import com.airbnb.lottie.LottieComposition
import kotlinx.coroutines.CoroutineScope

class LottieFetchJob(val source: LottieAnimatableState, val provider: CompositionResultState) :
   suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(scope: CoroutineScope) {
      // A null value is passed on as null, and the cast throws only for a value of another type.
      val composition = provider.value as LottieComposition?
      // loops the composition indefinitely
      source.animate(composition, Int.MAX_VALUE, ProgressRange(), UpdateMode.Immediately)
   }

}
