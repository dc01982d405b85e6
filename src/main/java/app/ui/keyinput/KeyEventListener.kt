package app.ui.keyinput

import android.view.KeyEvent

/** Hears a key event before (preview) and after the focused node: true when the event was handled. */
interface KeyEventListener {
    fun handlePreviewKeyEvent(keyEvent: KeyEvent): Boolean
    fun handleKeyEvent(keyEvent: KeyEvent): Boolean
}
