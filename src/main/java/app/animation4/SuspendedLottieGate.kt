/*
 * Suspends the caller until awaitSettled returns for the given animation state.
 */
package app.animation4

import animation.state.LottieAnimatableState
import camera2.awaitSettled

suspend fun gateSuspended(lottieSource: LottieAnimatableState) {
    lottieSource.awaitSettled()
}
