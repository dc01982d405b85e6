// Stands in for lottie-compose's composition result and animation state under the names the code uses for them.
package animations

typealias AnimationResult = com.airbnb.lottie.compose.LottieCompositionResult
typealias AnimationPlayer = com.airbnb.lottie.compose.LottieAnimationState
