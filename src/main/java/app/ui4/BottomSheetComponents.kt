/*
 * Builds the Compose content of bottom sheets: a draggable sheet over a page body, a map marker's
 * zone notice, and an alert dialog body. bottomSheet owns the sheet state. It passes the expanded
 * flag to the sheet content and the current offset to the body. The notice and the dialog only
 * draw from the state they are given and keep none of their own.
 */
package app.ui4

import alertdialog.AlertDialogScreenState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import bottomsheet.BottomSheetScreenState
import components.AlertDialogContent
import components.DraggableBottomSheet
import sheet.rememberBottomSheetState
import theme.LiveColor
import androidx.compose.material.BottomSheetValue

object BottomSheetComponents {
    @Composable
    fun bottomSheet(
        state: BottomSheetScreenState,
        performIntent: (AlertDialogIntent) -> Unit,
    ) {
        // Height of the collapsed sheet that stays visible over the body.
        val peekHeight = 281.dp

        // Given only to the sheet content as offsetValue, not to DraggableBottomSheet itself.
        val sheetHeight = 456.dp

        // The sheet starts collapsed, and confirmValueChange returns true, so every change to a
        // new value is accepted.
        val draggableState = rememberBottomSheetState(
            initialValue = BottomSheetValue.Collapsed,
            confirmValueChange = { true },
        )

        val isExpanded = draggableState.currentValue == BottomSheetValue.Expanded
        var offset = 0f
        // If requireOffset throws, offset stays 0f and the body is given that value.
        try {
            offset = draggableState.requireOffset()
        } catch (_: Exception) {
        }
        DraggableBottomSheet(
            state = draggableState,
            shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
            backgroundColor = LiveColor.Background,
            peekHeight = peekHeight,
            sheetContent = {
                BottomSheetSheetContent(offsetValue = sheetHeight, state = state, performIntent = performIntent, isExpand = isExpanded)
            },
            body = {
                BottomSheetScreenPage(offset, performIntent)
            }


        )
    }

    /**
     * A map marker's zone notice (the screen's [state]): its icon, title and description, and its
     * button, which runs the notice's click action, in the compiled form its screen calls it in.
     */
    @JvmStatic
    fun alertContent(state: app.marker.MarkerDialogState, composer: androidx.compose.runtime.Composer, changed: Int) =
        components.composeIn(composer) { ZoneNotice(state.markerDialogType) }

    /**
     * Each of icon, title, description and buttonTitle must be a composable function of (Composer,
     * Int). part calls it with the current composer and a changed mask of 0, then casts the result
     * to Painter for the icon and String for the texts, so any other kind of value throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun ZoneNotice(info: app.zone.ZoneInfo) {
        val composer = androidx.compose.runtime.currentComposer
        val part = { block: Any -> (block as (androidx.compose.runtime.Composer, Int) -> Any?)(composer, 0) }
        androidx.compose.foundation.layout.Column(
            androidx.compose.ui.Modifier.padding(24.dp),
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
        ) {
            androidx.compose.foundation.Image(part(info.icon) as androidx.compose.ui.graphics.painter.Painter, null)
            androidx.compose.material.Text(part(info.title) as String, androidx.compose.ui.Modifier.padding(top = 16.dp))
            androidx.compose.material.Text(part(info.description) as String, androidx.compose.ui.Modifier.padding(top = 8.dp))
            // info.onClick() runs only when the button is clicked, not while composing.
            androidx.compose.material.Button(onClick = { info.onClick() }, modifier = androidx.compose.ui.Modifier.padding(top = 24.dp)) {
                androidx.compose.material.Text(part(info.buttonTitle) as String)
            }
        }
    }

    @Composable
    fun AlertDialogSheetContent(
        state: AlertDialogScreenState,
    ){

        // When dialogState is null nothing is drawn. Otherwise icon, title, description and
        // dismissText are called on every composition, while confirmText and dismiss are passed on
        // as they are.
        val content = state.dialogState
        content?.let { data ->
            val icon = data.icon()
            val title = data.title()
            AlertDialogContent(
                icon = icon,
                title = title,
                description = data.description(),
                dismissText = data.dismissText(),
                confirmText = data.confirmText,
                dismiss = data.dismiss,
            )
        }
    }
}
