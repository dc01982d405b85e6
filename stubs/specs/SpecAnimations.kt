// Stands in for Compose's animation list of a VectorizedFloatAnimationSpec built from one float
// spec: every dimension is animated by the same spec.
package specs

import animation.AnimationList
import animation.FloatSpec

class SpecAnimations(val kind: Int, val spec: FloatSpec) : AnimationList {
    override fun get(index: Int): FloatSpec = spec
}
