/*
 * Draws a full-width close button in the same way as ActionPanel: it builds a composable lambda
 * and runs it at once on the caller's composer.
 */
package widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.ScreenClick
import kz.taksiregion.client.R

/** A panel with one close button; a press hands a [ScreenClick] of kind 14 (the panel's index) to [callback]. */
object CallbackPanel {
    @JvmStatic
    fun callbackPanel(callback: (Any?) -> Any?, composer: Composer, changed: Int) {
        // Each press builds a new ScreenClick(14) and hands it to callback; the value callback
        // returns is dropped.
        val content: @Composable () -> Unit = {
            TextButton(onClick = { callback(ScreenClick(14)) }, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                Text(stringResource(R.string.close))
            }
        }
        // The lambda is run in its compiled (Composer, Int) form with flags 1.
        @Suppress("UNCHECKED_CAST")
        (content as Any as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}
