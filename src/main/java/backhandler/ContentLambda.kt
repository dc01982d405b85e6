package backhandler

import app.ui4.installBackHandler
import androidx.compose.runtime.*
import androidx.compose.runtime.Composer

/**
 * Block that calls [installBackHandler] again with the captured arguments.
 */
fun backHandlerContent(
    enabled: Boolean,
    onBack: () -> Unit,
    changed: Int,
    defaults: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    val body: @Composable () -> Unit = { installBackHandler(enabled, onBack) }
    (body as (Composer, Int) -> Unit)(composer, changed or 1)
}
