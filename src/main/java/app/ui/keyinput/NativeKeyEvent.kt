/*
 * Wraps an Android KeyEvent; toString prints it as KeyEvent(nativeKeyEvent=...).
 */
package app.ui.keyinput

import android.view.KeyEvent

data class NativeKeyEvent(val nativeKeyEvent: KeyEvent) {
    override fun toString(): String = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}
