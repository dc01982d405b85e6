package app.ui4

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue

/**
 * One row of the address editor: which address it is for (kind), the text it shows, and whether it
 * is being edited (shouldShowDelete). Data tells a single address (Unfolded) from a row standing
 * for several folded addresses (Folded, with their count).
 */
data class AddressFieldModel(
    val id: String,
    val kind: Kind,
    val data: Data,
    val addressToShow: String,
    val shouldShowDelete: Boolean = false,
) {
    sealed class Data {
        /** countCarrier is the format pattern of the aggregated row, null for a plain address. */
        data class Unfolded(val countCarrier: String? = null) : Data()
        data class Folded(val amount: Int) : Data()
    }

    sealed class Kind {
        object Departure : Kind()
        object Destination : Kind()
        object SearchField : Kind()
    }
}

/** What an address row asks of its screen. */
sealed class Intent {
    data class UpdateAddress(val text: String) : Intent()
    data class OnFocusChanged(val kind: AddressFieldModel.Kind, val isFocused: Boolean) : Intent()
    object OnAddressFieldTap : Intent()
    object OnDeleteAddress : Intent()
    object OnAddDestination : Intent()
    object OnAddressOnMapTap : Intent()
}

/** What the screen tells its address rows. */
sealed class SideEffect {
    data class FocusAddressField(val kind: AddressFieldModel.Kind) : SideEffect()
}

/**
 * A one-line text field showing value; textFieldValue gives the starting selection. Text typed is
 * handed to onValueChange, and a value changed from outside replaces the text with the cursor at its end.
 */
@Composable
fun AddressTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textFieldValue: TextFieldValue = TextFieldValue(value, TextRange(value.length)),
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { it() },
) {
    var fieldValue by remember { mutableStateOf(textFieldValue) }
    if (fieldValue.text != value) {
        fieldValue = TextFieldValue(value, TextRange(value.length))
    }
    BasicTextField(
        value = fieldValue,
        onValueChange = {
            fieldValue = it
            onValueChange(it.text)
        },
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        maxLines = maxLines,
        decorationBox = decorationBox,
    )
}
