/*
 * Reacts to verification states on the code entry screen. A timer update writes its text into the
 * held MutableState, a code error shows the software keyboard, and a verified code hides it.
 */
package app.ui.components2

import app.code.CodeVerified
import app.code.RegistrationCodeError
import app.code.SetTimer
import app.code.VerificationState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.runtime.MutableState

class LoadingStateCollector(
    private val paintProvider: SoftwareKeyboardController?,
    private val constraintsLoader: MutableState<String>
) {
    fun collect(value: VerificationState) {
        when (value) {
            is SetTimer -> {
                this.constraintsLoader.value = value.time
            }
            RegistrationCodeError -> {
                // With a null keyboard controller, both keyboard cases do nothing.
                if (paintProvider != null) {
                    (paintProvider as SoftwareKeyboardController).show()
                }
            }
            CodeVerified -> {
                if (paintProvider != null) {
                    (paintProvider as SoftwareKeyboardController).hide()
                }
            }
        }
    }
}
