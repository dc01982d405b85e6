package app.telrono.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Whether the ticket sheet's restore and cancel buttons may be pressed now; the labels read these
 * while composing, so a change recolours them.
 */
open class CooldownManager {
    var restoreEnabled: Boolean by mutableStateOf(true)
    var cancelEnabled: Boolean by mutableStateOf(true)
}
