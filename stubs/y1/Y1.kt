@file:JvmName("Y1")
// Stand-in for R8-renamed androidx.compose.foundation.text classes (package y1): KeyboardOptions (y0_2)
// and KeyboardActions (x0_2), built from the raw ints and masks of the compiled $default constructors.
package y1

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult

typealias y0_2 = KeyboardOptions
typealias x0_2 = KeyboardActions

/** KeyboardOptions(capitalization, keyboardType, imeAction); a set mask bit (0, 2, 3) means the default */
fun y0_2(capitalization: Int, keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions = KeyboardOptions(
    capitalization = if (mask and 1 != 0) KeyboardCapitalization.Unspecified else capitalizationOf(capitalization),
    keyboardType = if (mask and 4 != 0) KeyboardType.Unspecified else keyboardTypeOf(keyboardType),
    imeAction = if (mask and 8 != 0) ImeAction.Unspecified else imeActionOf(imeAction),
)

/** KeyboardActions(onDone, onGo); a set mask bit means the default (null) */
fun x0_2(onDone: (KeyboardActionScope.() -> Unit)?, onGo: (KeyboardActionScope.() -> Unit)?, mask: Int): KeyboardActions =
    KeyboardActions(onDone = if (mask and 1 != 0) null else onDone, onGo = if (mask and 2 != 0) null else onGo)

private fun capitalizationOf(v: Int) = when (v) {
    0 -> KeyboardCapitalization.None
    1 -> KeyboardCapitalization.Characters
    2 -> KeyboardCapitalization.Words
    3 -> KeyboardCapitalization.Sentences
    else -> KeyboardCapitalization.Unspecified
}

private fun keyboardTypeOf(v: Int) = when (v) {
    1 -> KeyboardType.Text
    2 -> KeyboardType.Ascii
    3 -> KeyboardType.Number
    4 -> KeyboardType.Phone
    5 -> KeyboardType.Uri
    6 -> KeyboardType.Email
    7 -> KeyboardType.Password
    8 -> KeyboardType.NumberPassword
    9 -> KeyboardType.Decimal
    else -> KeyboardType.Unspecified
}

private fun imeActionOf(v: Int) = when (v) {
    0 -> ImeAction.None
    1 -> ImeAction.Default
    2 -> ImeAction.Go
    3 -> ImeAction.Search
    4 -> ImeAction.Send
    5 -> ImeAction.Previous
    6 -> ImeAction.Next
    7 -> ImeAction.Done
    else -> ImeAction.Unspecified
}

// Stands in for Compose foundation's internal LegacyTextFieldState (y1.z0_2) as far as the handwriting
// gesture helpers read it: d = the proxy of the last text layout (its value a), c = the text's layout coordinates.
class z0_2(var layoutResult: TextLayoutResultProxy? = null, var layoutCoordinates: LayoutCoordinates? = null) {
    fun d(): TextLayoutResultProxy? = layoutResult
    fun c(): LayoutCoordinates? = layoutCoordinates
}

/** The text layout the field measured last (a = its value) */
class TextLayoutResultProxy(@JvmField val a: TextLayoutResult)
