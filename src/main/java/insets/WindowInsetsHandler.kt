package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Window-insets listeners chosen by kind. 25: the activity's decor view under edge-to-edge; the
 * insets get the view's own handling and go on to its children (the Compose content pads itself);
 * the keyboard, navigation bar and status bar heights are recorded in [KeyboardInsets].
 */
class WindowInsetsHandler(private val kind: Int, private val target: Any?) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat = when (kind) {
        25 -> {
            // The keyboard and navigation bar heights are kept for the screens that lift their
            // content above the keyboard.
            KeyboardInsets.keyboardHeight.value = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            if (KeyboardInsets.keyboardHeight.value > 0) KeyboardInsets.lastKeyboardHeight = KeyboardInsets.keyboardHeight.value
            KeyboardInsets.navigationBarHeight.value = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            KeyboardInsets.statusBarHeight.value = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            ViewCompat.onApplyWindowInsets(target as View, insets)
        }
        else -> throw IllegalStateException("WindowInsetsHandler: no body for kind $kind")
    }
}
