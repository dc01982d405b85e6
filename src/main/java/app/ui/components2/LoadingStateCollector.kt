package app.ui.components2

import androidx.compose.runtime.a1_2
import app.code.CodeVerified
import app.code.RegistrationCodeError
import app.code.SetTimer
import app.code.VerificationState
import androidx.compose.ui.platform.SoftwareKeyboardController

class LoadingStateCollector(
    private val paintProvider: SoftwareKeyboardController?,
    private val constraintsLoader: a1_2<String>
) {
    /**
     * SetTimer publishes its time text, an error shows the paintProvider and a verified code hides
     * it.
     */
    fun collect(value: VerificationState) {
        when (value) {
            is SetTimer -> {
                this.constraintsLoader.value = value.time
            }
            RegistrationCodeError -> {
                // paintProvider is nullable, so without it neither state has a visible effect.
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
