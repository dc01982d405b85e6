@file:JvmName("Focus")
// Stand-in for FocusManager.clearFocus() (its static default-argument form) under the names the
// scroll-lock jobs call it by: a list that starts to scroll drops the focus of its text inputs.
package app.util

import androidx.compose.ui.focus.FocusManager

fun clearFocus(focusManager: FocusManager) = focusManager.clearFocus()

fun checkInputIsNillnToPrevent(focusManager: FocusManager) = focusManager.clearFocus()
