@file:JvmName("UiInputKeyboardActions")
// Stands in for Compose's KeyboardActions under the name the code uses for it (Clock2): the shrunk build's
// two-argument form (onDone, onNext) with the $default mask of the full constructor (bit 0 onDone, bit 2
// onNext; a set bit means the default, null).
package ui.input

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

typealias Clock2 = KeyboardActions

fun Clock2(onDone: ((KeyboardActionScope) -> Any?)?, onNext: ((KeyboardActionScope) -> Any?)?, mask: Int): KeyboardActions =
    KeyboardActions(
        onDone = if (mask and 1 != 0) null else onDone?.let { f -> { f(this) } },
        onNext = if (mask and 4 != 0) null else onNext?.let { f -> { f(this) } },
    )
