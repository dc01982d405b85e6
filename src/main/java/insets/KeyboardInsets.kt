package insets

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The heights in pixels of the on-screen keyboard (with the navigation bar under it), of the
 * navigation bar and of the status bar, as the window reports them; screens keep their content above the keyboard.
 */
object KeyboardInsets {
    val keyboardHeight = MutableStateFlow(0)
    val navigationBarHeight = MutableStateFlow(0)
    val statusBarHeight = MutableStateFlow(0)

    /** The keyboard's height under its IME name. */
    val imeHeight: MutableStateFlow<Int> get() = keyboardHeight

    /** The height kept clear under bottom sheets: the navigation bar's. */
    val bottomInsetPx: StateFlow<Int> get() = navigationBarHeight

    /** The height the keyboard last opened at; 0 until it first opens. */
    @Volatile var lastKeyboardHeight = 0

    fun currentStatusBarHeight(): Int = statusBarHeight.value
}
