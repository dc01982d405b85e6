/*
 * Draws the profile's edit button by building a composable lambda and running it straight away on
 * the caller's composer. Nothing here keeps state, and each call builds a new lambda.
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
import kz.taksiregion.client.R

/** The profile's action panel: a full-width edit button that calls [onClick]. */
object ActionPanel {
    @JvmStatic
    fun actionPanel(onClick: () -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                // The label is the edit-member string.
                Text(stringResource(R.string.family_account_edit_member))
            }
        }
        // The lambda is run in its compiled (Composer, Int) form with flags 1, not the caller's
        // changed.
        @Suppress("UNCHECKED_CAST")
        (content as Any as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}
