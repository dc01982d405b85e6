package insets

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The heights in pixels of the on-screen keyboard (with the navigation bar under it) and of the
 * navigation bar, as the window reports them; screens keep their content above the keyboard.
 */
object KeyboardInsets {
    val keyboardHeight = MutableStateFlow(0)
    val navigationBarHeight = MutableStateFlow(0)
}
