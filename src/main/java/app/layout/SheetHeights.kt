package app.layout

import insets.KeyboardInsets
import kotlinx.coroutines.flow.MutableStateFlow

/** Height in pixels of the extra container laid under the order sheet; 0 while there is none. */
val extraContainerHeightFlow = MutableStateFlow(0)

/** The keyboard height in pixels to keep room for while the keyboard is closed: the height it last opened at. */
fun defaultKeyboardHeight(): Int = KeyboardInsets.lastKeyboardHeight
