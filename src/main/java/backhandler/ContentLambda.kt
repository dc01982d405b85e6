package backhandler

import androidx.compose.runtime.q_2
import app.ui4.installBackHandler
import androidx.compose.runtime.*

/**
 * Block that calls [installBackHandler] again with the captured arguments.
 */
fun backHandlerContent(
    enabled: Boolean,
    onBack: () -> Unit,
    changed: Int,
    defaults: Int,
): (q_2, Int) -> Unit = { composer, _ ->
    val body: @Composable () -> Unit = { installBackHandler(enabled, onBack) }
    (body as (q_2, Int) -> Unit)(composer, changed or 1)
}
