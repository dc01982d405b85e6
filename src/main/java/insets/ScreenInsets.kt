package insets

import kotlinx.coroutines.flow.StateFlow

/** The screen's bottom inset in pixels for cards that sit on the screen's bottom edge: the navigation bar's height. */
object ScreenInsets {
    val bottomInset: StateFlow<Int> get() = KeyboardInsets.navigationBarHeight
}
