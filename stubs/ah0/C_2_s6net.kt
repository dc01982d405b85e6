// Stands in for Compose animation's VectorizedFloatAnimationSpec under its R8 name (ah0.c_2): the
// vectorized form of a float spec (a spring here) that animation code delegates to.
@file:JvmName("C_2S6net")

package ah0

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedFloatAnimationSpec

typealias c_2 = VectorizedFloatAnimationSpec<AnimationVector>
