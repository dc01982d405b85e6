// Stands in for Compose UI's key-event type under an app name: 2 is key down, 1 key up, 0 unknown
// (KeyEventType's values).
package app.ui.keyinput

import android.view.KeyEvent

object InputUtils {
    @JvmStatic
    fun toActionType(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}
