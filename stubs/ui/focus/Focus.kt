// Stands in for Compose's FocusState members under their R8 names: b() is isFocused, a() is hasFocus.
@file:JvmName("Focus")
package ui.focus

import androidx.compose.ui.focus.FocusState

fun FocusState.a(): Boolean = hasFocus
fun FocusState.b(): Boolean = isFocused
