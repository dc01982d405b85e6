// Stands in for Compose's KeyboardOptions under the name the code uses for it: its Default (defaults) and the
// shrunk build's (capitalization, autoCorrect, keyboardType, imeAction) constructor, the keyboard type as its int
// value. Hands on to the library.
package textinput

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

object KeyboardOptions {
    @JvmField val defaults: androidx.compose.foundation.text.KeyboardOptions = androidx.compose.foundation.text.KeyboardOptions.Default

    @Suppress("DEPRECATION")
    operator fun invoke(
        capitalization: KeyboardCapitalization, autoCorrect: Boolean, keyboardType: Int, imeAction: ImeAction,
    ): androidx.compose.foundation.text.KeyboardOptions = androidx.compose.foundation.text.KeyboardOptions(
        capitalization = capitalization, autoCorrect = autoCorrect,
        keyboardType = keyboardTypeOf(keyboardType),
        imeAction = imeAction,
    )

    private fun keyboardTypeOf(value: Int) = when (value) {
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
}
