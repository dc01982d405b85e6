package insets

import kotlinx.coroutines.flow.StateFlow

/** The window insets a sheet stays clear of: the height the keyboard covers, in pixels. */
object InsetsHolder {
    val winHeightState: StateFlow<Int> get() = KeyboardInsets.keyboardHeight
}
