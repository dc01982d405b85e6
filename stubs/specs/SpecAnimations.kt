// Stands in for Compose's animation list of a VectorizedFloatAnimationSpec built from one float
// spec: every dimension is animated by the same spec.
package specs

import animation.AnimationList
import androidx.compose.animation.core.FloatAnimationSpec

class SpecAnimations(val kind: Int, val spec: FloatAnimationSpec) : AnimationList {
    override fun get(index: Int): FloatAnimationSpec = spec
}
