package app.rent.sheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.functions.IntentHandler
import app.reducer.AlriNexState
import app.ui4.ActivationSection
import androidx.compose.foundation.layout.ColumnScope

/**
 * Content of the double-state bottom sheet: a full-width box whose height
 * is limited by [maxHeight], holding the activation section.
 */
class DoubleStateBottomSheetContent(
    val maxHeight: Dp,
    val state: AlriNexState,
    val sheetState: IntentHandler,
    val onDismiss: Boolean,
) {
    /**
     * The height is capped at maxHeight, so the activation section is laid out within that limit
     * rather than growing the sheet past it.
     */
    val content: @Composable ColumnScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = maxHeight),
        ) {
            // state, sheetState and onDismiss are passed through unchanged.
            ActivationSection(state, { sheetState(it) }, onDismiss)
        }
    }
}
