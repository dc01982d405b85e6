package shared

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.drawscope.DrawScope
import theme.AppColors

/**
 * Small lambdas that capture nothing; [kind] picks one: 12 and 13 give the slide offset of a panel that
 * leaves and enters through the bottom edge (its full height), 23 draws a bottom sheet's grab handle.
 */
class SharedLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        12, 13 -> arg as Int
        23 -> {
            val scope = arg as DrawScope
            scope.drawRoundRect(color = AppColors.handle(), cornerRadius = CornerRadius(scope.size.height / 2))
            Unit
        }
        else -> throw IllegalArgumentException("SharedLambda kind $kind")
    }
}
