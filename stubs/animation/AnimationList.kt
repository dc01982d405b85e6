// Stands in for Compose's per-dimension animation list of VectorizedFloatAnimationSpec (kept internal
// by the library): the float spec that animates each dimension.
package animation

import androidx.compose.animation.core.FloatAnimationSpec

interface AnimationList {
    operator fun get(index: Int): FloatAnimationSpec
}
