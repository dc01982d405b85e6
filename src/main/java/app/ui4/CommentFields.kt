package app.ui4

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp
import theme.AppColors
import mvi.composeWith

// The ticket forms' comment, brand and seats fields in the compiled form their item lambdas call them
// in (title, text, icon, limit, tap, edit, then the composer). CommentInput.kt and SeatFieldComponents.kt,
// where R8 merged Compose's paragraph and pager internals into the same classes, stay out of the
// build; their fields are written here under names of their own (the callers import them under the
// app's names), the comment field over the Painter its callers pass.

object TicketCommentInput {

    /** [icon] and the text in the hint colour while [comment] is empty, in the accent once typed. */
    @JvmStatic
    fun CommentInputField(
        commentHint: String, comment: String, icon: Painter, maxLines: Int, onFocused: () -> Any?,
        onCommentChanged: (String) -> Any?, composer: Composer, changed: Int,
    ) = composeWith(composer) {
        val textColor by animateColorAsState(if (comment.isEmpty()) AppColors.hintColor() else AppColors.accentColor())
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(painter = icon, contentDescription = null, tint = textColor)
            BasicTextField(
                value = comment,
                onValueChange = { onCommentChanged(it) },
                modifier = Modifier.weight(1f).onFocusChanged { if (it.isFocused) onFocused() },
                textStyle = TextStyle(color = textColor, fontSize = 12.sp),
                maxLines = maxLines,
                decorationBox = { innerTextField ->
                    if (comment.isEmpty()) Text(text = commentHint, color = textColor, fontSize = 12.sp, maxLines = maxLines)
                    innerTextField()
                }
            )
        }
    }
}

object FamilyComponents {

    /** The other form's field: the ticket fields' outlined comment field of at most [maxLength] characters. */
    @JvmStatic
    fun CommentField(
        title: String, text: String, icon: Painter, maxLength: Int, onClick: () -> Any?,
        onInput: (String) -> Any?, composer: Composer, changed: Int,
    ) = composeWith(composer) {
        app.ui.fields.CommentField(title, text, icon, maxLength, onClick = { onClick() }, onInput = { onInput(it) })
    }
}

object TicketSeatsField {

    /** The number of seats, digits only, in the hint colour while empty and in the accent once typed. */
    @JvmStatic
    fun SeatsField(
        seatsHint: String, text: String, onFocused: () -> Any?, onSeatsChanged: (String) -> Any?,
        composer: Composer, changed: Int,
    ) = composeWith(composer) {
        val textColor by animateColorAsState(if (text.isEmpty()) AppColors.hintColor() else AppColors.accentColor())
        BasicTextField(
            value = text,
            onValueChange = { onSeatsChanged(it.filter(Char::isDigit)) },
            modifier = Modifier.onFocusChanged { if (it.isFocused) onFocused() },
            textStyle = TextStyle(color = textColor, fontSize = 12.sp),
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            decorationBox = { innerTextField ->
                if (text.isEmpty()) Text(text = seatsHint, color = textColor, fontSize = 12.sp)
                innerTextField()
            }
        )
    }
}
