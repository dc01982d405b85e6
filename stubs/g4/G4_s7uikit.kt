@file:JvmName("G4S7uikit")
// Stands in for the synthetic defaults constructor of Compose's TextFieldValue(text, selection, composition)
// that decompiled Java calls as (mask, selection, text): hands on to the real constructor.
package g4

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** TextFieldValue(text, selection) with no composition; [selection] is the packed TextRange. */
fun newTextFieldValue(mask: Int, selection: Long, text: String): TextFieldValue =
    TextFieldValue(text, TextRange((selection shr 32).toInt(), selection.toInt()))
