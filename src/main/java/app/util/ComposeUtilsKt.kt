/*
 * Provides stateless Compose building blocks and one text conversion. The first is a flat row
 * button that takes an equal share of the row's width. The second is a card that lays out one
 * child per ride choice in a single row. The last turns a Compose TextFieldValue into an Android
 * ExtractedText snapshot. All behaviour comes from the caller's arguments and callbacks.
 */
package app.util

import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.rennero.RideChoice
import app.telrono.ButtonText
import app.telrono.ClientTicketCostNetworkModel
import app.theme.PrimaryColor
import app.theme.SecondaryColor

@Composable
public fun RowScope.ActionButton(enabled: Boolean, text: String, onClick: () -> Unit) {
    // weight(1f) needs the RowScope receiver, so several ActionButtons in one Row split its width
    // equally. Zero elevation in every state and zero content padding keep the button flat at
    // 26dp.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(26.dp)
            .weight(1f),
        enabled = enabled,
        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = PrimaryColor,
            disabledBackgroundColor = SecondaryColor
        ),
        contentPadding = PaddingValues(0.dp),
    ) {
        // The label receives the same enabled flag as the button.
        ButtonText(text, 0, enabled)(this, currentComposer, 0)
    }
}

@Composable
public fun PrinonoModeList(
    selectedPrinonoMode: RideChoice,
    prinonoModes: List<RideChoice>,
    onItemClicked: (RideChoice) -> Unit
) {
    Card(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .fillMaxWidth()
            .height(42.dp),
        shape = RoundedCornerShape(8.dp),
        elevation = 0.dp,
    ) {
        Row {
            // Each entry becomes one child, in list order. Every child gets the same selected
            // choice and the same click callback, so the caller owns the selection. An empty list
            // leaves an empty card.
            prinonoModes.forEach {
                ClientTicketCostNetworkModel(it, selectedPrinonoMode, onItemClicked)
            }
        }
    }
}

/**
 * Reports the whole text as a full snapshot rather than an incremental change.
 */
public fun TextFieldValue.toExtractedText(): ExtractedText {
    val text = this
    return ExtractedText().apply {
        this.text = text.annotatedString.text
        startOffset = 0
        partialEndOffset = text.annotatedString.length
        // In ExtractedText, a partialStartOffset of -1 means the text holds the entire content,
        // not a changed range.
        partialStartOffset = -1
        // min and max put the bounds in order, so a backwards selection with start 5 and end 2 is
        // reported as 2..5.
        selectionStart = text.selection.min
        selectionEnd = text.selection.max
        // Text without a newline is flagged single-line, and that includes empty text. "ab\ncd",
        // for example, gets flags 0.
        flags = if (!text.annotatedString.text.contains('\n')) {
            ExtractedText.FLAG_SINGLE_LINE
        } else {
            0
        }
    }
}
