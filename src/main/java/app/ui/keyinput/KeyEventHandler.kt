/*
 * Forwards Android key events, wrapped in NativeKeyEvent, to optional callbacks for the preview
 * and main phases; when no callback is set, the event is reported as unhandled by returning false.
 */
package app.ui.keyinput

import android.view.KeyEvent
import androidx.compose.ui.Modifier.Node

class KeyEventHandler : Node(), KeyEventListener {

    var previewKeyEventCallback: ((NativeKeyEvent) -> Boolean)? = null
    var keyEventCallback: ((NativeKeyEvent) -> Boolean)? = null

    override fun handlePreviewKeyEvent(keyEvent: KeyEvent): Boolean =
        previewKeyEventCallback?.invoke(NativeKeyEvent(keyEvent)) ?: false

    override fun handleKeyEvent(keyEvent: KeyEvent): Boolean =
        keyEventCallback?.invoke(NativeKeyEvent(keyEvent)) ?: false
}
