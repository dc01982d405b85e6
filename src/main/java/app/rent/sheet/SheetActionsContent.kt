/*
 * Draws the rent sheet's footer as a padded row with two equal-width slots. While isLoading is
 * true, both slots hold rounded 50dp loading placeholders. Otherwise they hold two buttons that
 * pass their clicks through ClickActionAdapter to the same onStopClick handler, and the adapter is
 * given a different number for each button. The first button's label is built from sheetContent;
 * the second button's content comes from SheetActionsSingletons.
 */
package app.rent.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.actions.ClickActionAdapter
import app.functions.IntentHandler
import app.reducer.AlriNexState
import app.surface.ActionButtonLabel
import app.ui3.AppTheme
import app.ui4.LoadingPlaceholder

/**
 * Footer row with two action buttons; while loading, two placeholders of
 * the same size are shown instead.
 */
class SheetActionsContent(
    val isLoading: Boolean,
    val onStopClick: IntentHandler,
    val sheetContent: AlriNexState,
) {
    /**
     * The row has 16dp padding on each side and 32dp below. Each slot has weight 1f, so the width
     * left after the padding and the 8dp gap is split evenly. For a 360dp row, 360 − 32 − 8 =
     * 320dp, which gives each slot 160dp.
     */
    val content: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 32.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Both branches emit two children with the same height, weight and corner radius, so
            // the footer keeps its size when loading ends.
            if (isLoading) {
                LoadingPlaceholder(
                    Modifier
                        .height(50.dp)
                        .weight(1f)
                        .clip(RoundedCornerShape(8.dp)),
                    0L,
                    0L,
                )
                LoadingPlaceholder(
                    Modifier
                        .weight(1f)
                        .height(50.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    0L,
                    0L,
                )
            } else {
                // remember is keyed on onStopClick, so one adapter instance is kept across
                // recompositions and a new one is built only when the handler changes.
                Button(
                    onClick = remember(onStopClick) { ClickActionAdapter(19, onStopClick) },
                    modifier = Modifier
                        .weight(1f)
                        .height(50.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    colors = ButtonDefaults.buttonColors(backgroundColor = AppTheme.primaryButtonColor),
                ) {
                    ActionButtonLabel(sheetContent)
                }
                // This button uses the same handler and size as the first one; only the number
                // passed to the adapter and the background color differ.
                Button(
                    onClick = remember(onStopClick) { ClickActionAdapter(20, onStopClick) },
                    modifier = Modifier
                        .weight(1f)
                        .height(50.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    colors = ButtonDefaults.buttonColors(backgroundColor = AppTheme.stopButtonColor),
                    content = SheetActionsSingletons.instanceStopClick,
                )
            }
        }
    }
}
