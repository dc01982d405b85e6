package app.ui5

import androidx.compose.ui.draw.alpha

/** Helpers of the insurance screen shared with other screens. */
object InsuranceScreenKt {
    /** [value] limited to [min]..[max]. */
    @JvmStatic
    fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic
    fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /**
     * The insurance screen's status block: the screen's components ([compositeContainer]), dimmed while
     * [status] does not let the screen submit.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun showStatusBlock(status: service.ServiceStatus, compositeContainer: app.backstack.ComponentRenderer) {
        androidx.compose.foundation.layout.Column(
            androidx.compose.ui.Modifier.alpha(if (status.canSubmit) 1f else 0.5f),
        ) {
            compositeContainer.compositions.keys.forEach { compositeContainer.Content(it) }
        }
    }
}
