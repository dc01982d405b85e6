package app.ui.fields

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import mvi.composeWith

// The fields of the ticket forms: each shows its [title] as the label, reports a tap (or the field
// taking focus) through onClick and each edit through onInput.

private fun Modifier.field(onClick: () -> Unit, focusable: Boolean = true): Modifier =
    fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 4.dp)
        .then(
            if (focusable) Modifier.onFocusChanged { if (it.isFocused) onClick() }
            else Modifier.focusProperties { canFocus = false }.clickable { onClick() }
        )

/** The offered price in [currency]; only digits are typed. */
@Composable
fun PriceInput(title: String, price: String, currency: String, onClick: () -> Unit, onInput: (String) -> Unit) {
    OutlinedTextField(
        value = price,
        onValueChange = { onInput(it.filter(Char::isDigit)) },
        modifier = Modifier.field(onClick),
        label = { Text(title) },
        trailingIcon = { Text(currency) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    )
}

/** The number of seats; only digits are typed. */
@Composable
fun SeatsInput(title: String, seats: String, onClick: () -> Unit, onInput: (String) -> Unit) {
    OutlinedTextField(
        value = seats,
        onValueChange = { onInput(it.filter(Char::isDigit)) },
        modifier = Modifier.field(onClick),
        label = { Text(title) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    )
}

/**
 * A text of at most [maxLength] characters with [icon] before it. The field takes focus only when
 * [focusable]; otherwise a tap only reports onClick. With [onAttachmentsClick] it shows an
 * attachments button and the [attachmentCount].
 */
@Composable
fun CommentField(
    title: String,
    text: String,
    icon: Painter,
    maxLength: Int,
    focusable: Boolean = false,
    onClick: () -> Unit,
    onInput: (String) -> Unit,
    onAttachmentsClick: (() -> Unit)? = null,
    readOnly: Boolean = false,
    attachmentCount: Int = 0,
) {
    OutlinedTextField(
        value = text,
        onValueChange = { onInput(it.take(maxLength)) },
        modifier = Modifier.field(onClick, focusable),
        readOnly = readOnly,
        label = { Text(title) },
        leadingIcon = { Icon(icon, null) },
        trailingIcon = onAttachmentsClick?.let { onAttachments ->
            {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (attachmentCount > 0) Text(attachmentCount.toString())
                    IconButton(onClick = onAttachments) { Icon(Icons.Filled.Add, null) }
                }
            }
        },
    )
}

/**
 * [CommentField] in the compiled form the ticket details' item lambdas call it in (app.ui5's name for
 * it): every argument passed, a null [attachmentCount] where the ticket has no attachments.
 */
fun CommentField(
    title: String, text: String, icon: Painter, maxLength: Int, focusable: Boolean, onClick: () -> Any?,
    onInput: (String) -> Any?, onAttachmentsClick: (() -> Any?)?, readOnly: Boolean, attachmentCount: Int?,
    composer: Composer, changed: Int, defaults: Int,
) = composeWith(composer) {
    CommentField(
        title, text, icon, maxLength, focusable, { onClick() }, { onInput(it) },
        onAttachmentsClick?.let { click -> { click() } }, readOnly, attachmentCount ?: 0,
    )
}
