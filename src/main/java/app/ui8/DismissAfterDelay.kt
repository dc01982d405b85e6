/*
 * After a short wait, hides the software keyboard and moves focus to the given requester, but only
 * if the address field is still selected.
 */
package app.ui8

import app.address9.AddressField
import addresssearch.FocusEvent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.fragment.app.z_2
import kotlinx.coroutines.delay

class DismissAfterDelay(
    private val settings: AddressField,
    private val onDismiss: SoftwareKeyboardController?,
    private val handle: FocusRequester,
) {
    suspend fun run(event: FocusEvent) {
        if (event !is FocusEvent) {
            throw z_2()
        }
        // isSelected is read after this 50 ms pause, so a deselection during the pause cancels
        // both steps; a null keyboard controller skips only the hide.
        delay(50)
        if (settings.isSelected) {
            onDismiss?.hide()
            handle.requestFocus()
        }
    }
}
