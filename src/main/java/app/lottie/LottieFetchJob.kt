package app.lottie

import animation.playback.animateXImplScale
import animation.state.CompositionResultState
import animation.state.LottieAnimatableState
import animation.state.ProgressRange
import kotlinx.coroutines.CoroutineScope

class LottieFetchJob(val source: LottieAnimatableState, val provider: CompositionResultState) :
   suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(scope: CoroutineScope) {
      // Provider is read once, and this run keeps that composition even if the provider changes
      // later.
      val composition = provider.value
      // loops the composition indefinitely
      animateXImplScale(source, composition, Int.MAX_VALUE, ProgressRange(), null)
   }

}
