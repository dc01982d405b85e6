/*
 * Supplies one of two wrap-content constraint sets. Case 0 centres the item horizontally in the
 * parent, with its bottom 10 dp above ref's top. Any other value aligns its top with ref's top and
 * its end 10 dp before ref's start.
 */
package app.animation4

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstraintLambda(
    val ref: ConstrainedLayoutReference,
    val ippInstance: Int,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        // Only 0 selects the above-ref layout. Every other number, negatives included, selects the
        // beside-ref layout.
        when (ippInstance) {
            0 -> {
                constrainScope.width = Dimension.wrapContent
                constrainScope.height = Dimension.wrapContent
                constrainScope.bottom.linkTo(ref.top, 10.dp)
                val parent = constrainScope.parent
                constrainScope.start.linkTo(parent.start)
                constrainScope.end.linkTo(parent.end)
            }

            else -> {
                constrainScope.width = Dimension.wrapContent
                constrainScope.height = Dimension.wrapContent
                constrainScope.top.linkTo(ref.top)
                constrainScope.end.linkTo(ref.start, 10.dp)
            }
        }
    }
}
