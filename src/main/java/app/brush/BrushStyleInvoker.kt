package app.brush

/**
 * Negative and all nonzero indexes fall through to returning the style.
 */
class BrushStyleInvoker(
    private val style: SmoothQuadSegment,
    private val index: Int,
) : () -> Any {

    // Index 0 yields the style's alpha, any other index the style itself
    override fun invoke(): Any = when (index) {
        0 -> { style.alpha }
        else -> { style }
    }
}
