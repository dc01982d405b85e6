/*
 * Every field has a default of null, false or an empty map, so callers set only what they need.
 */
package app.animation2

import app.animation2.n0_2
import app.animation2.r0_2
import app.animation2.y0_2
import app.animation2.z_2

/**
 * Case 0 of TransitionSpecs builds one of these with only scale set.
 */
data class TransitionData(
   val fade: n0_2? = null,
   val slide: y0_2? = null,
   val changeSize: z_2? = null,
   val scale: r0_2? = null,
   val hold: Boolean = false,
   val effectsMap: Map<*, *> = emptyMap<Any?, Any?>(),
)
