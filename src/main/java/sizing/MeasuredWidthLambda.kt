package sizing

import androidx.compose.ui.unit.Density

/**
 * Sizes taken from a view's measured width in pixels (R8 lambda group): kind 7 gives, for the
 * density it is handed, that width in dp (the family link screen's header spans the view).
 */
class MeasuredWidthLambda(private val measuredWidth: Int, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(density: Any?): Any? = when (kind) {
        7 -> with(density as Density) { measuredWidth.toDp() }
        else -> throw IllegalStateException("MeasuredWidthLambda: no size for kind $kind")
    }
}
