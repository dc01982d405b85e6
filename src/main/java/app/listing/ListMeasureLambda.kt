/*
 * Turns a content width and height plus a placement block into a layout result through scope.b.v,
 * reporting no alignment lines. offsetX and offsetY are added first, and only the sums go through
 * ConstraintUtils with constraints. For example, a content width of 300 with offsetX 16 asks for
 * 316.
 */
package app.listing

import androidx.compose.foundation.lazy.layout.t0_2
import kotlin.jvm.internal.Lambda
import unit.ConstraintUtils

internal class ListMeasureLambda(
        private val scope: t0_2,
        private val constraints: Long,
        private val offsetX: Int,
        private val offsetY: Int,
        private val kind: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
            p1: Any?,
            p2: Any?,
            p3: Any?): Any? {
        p1 as Int
        p2 as Int
        val placementBlock = p3 as Function1<*, *>
        return  when (kind) {
            0 -> scope.b.v(ConstraintUtils.constrainWidth(p1 + offsetX, constraints),
                        ConstraintUtils.constrainHeight(p2 + offsetY, constraints),
                        emptyMap(),
                        placementBlock)
            else ->  scope.b.v(ConstraintUtils.constrainWidth(p1 + offsetX, constraints),
                ConstraintUtils.constrainHeight(p2 + offsetY, constraints),
                emptyMap(),
                placementBlock)
        }

    }
}
