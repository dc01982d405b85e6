@file:JvmName("K1")
// Stand-in for R8-renamed androidx.compose.animation.core types (package k1): DecayAnimationSpec (w_2),
// AnimationVector2D (p_2, with its v1/v2 as a/b) and SpringSpec (v0_2).
package k1

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.SpringSpec

typealias w_2 = DecayAnimationSpec<Float>
typealias p_2 = AnimationVector2D
typealias v0_2 = SpringSpec<Any?>

val AnimationVector2D.a: Float get() = v1
val AnimationVector2D.b: Float get() = v2

/** SpringSpec(visibilityThreshold) with the default damping and stiffness; a set mask bit 4 means no threshold */
fun springSpec(mask: Int, visibilityThreshold: Any?): SpringSpec<Any?> =
    SpringSpec(visibilityThreshold = if (mask and 4 != 0) null else visibilityThreshold)

/** a running animation's state (Transition's animation state), read through value */
typealias g0_2 = androidx.compose.runtime.State<Any?>
