/*
 * Waits 50 ms, then moves focus to the given requester if the address field is still selected;
 * unlike DismissAfterDelay it leaves the keyboard alone.
 */
package app.ui8

import app.address9.AddressField
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class HideAfterDelay(
    private val settings: AddressField,
    private val handle: FocusRequester,
) {
    suspend fun CoroutineScope.run() {
        delay(50)
        if (settings.isSelected) {
            handle.requestFocus()
        }
    }
}
