/*
 * Shows the order's preorder time as a tappable option row with an error icon, and tapping it
 * calls the retry callback with Unit. Nothing is drawn when the preorder time is null.
 */
package app.comments

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import app.model2.OrderInfo
import app.options.OptionRow
import kz.taksiregion.client.R

class ErrorMessageContent (
    val data: OrderInfo,
    val onRetry: (Any) -> Unit,
    val label: Int,
) {
    @Composable
    fun AnimatedVisibilityScope.invoke() {
        val order = data
        // Label 0 and every other value take identical steps here, so the label does not change
        // the output.
        when(label) {
            0 -> {
                // `let` makes the row conditional: a null preorderTime emits nothing, so the
                // caller's layout must allow for an empty slot.
                order.preorderTime?.let { text ->
                    OptionRow(
                        title = text,
                        icon = ImageVector.vectorResource(id = R.drawable.ic_preorder_error),
                        onClick = { onRetry(Unit) }
                    )
                }
            }
            else -> {
                order.preorderTime?.let { text ->
                    OptionRow(
                        title = text,
                        icon = ImageVector.vectorResource(id = R.drawable.ic_preorder_error),
                        onClick = { onRetry(Unit) }
                    )
                }
            }
        }
    }
}
