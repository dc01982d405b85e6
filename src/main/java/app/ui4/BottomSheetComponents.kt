package app.ui4

import alertdialog.AlertDialogScreenState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import bottomsheet.BottomSheetScreenState
import components.AlertDialogContent
import components.DraggableBottomSheet
import sheet.SheetValue
import sheet.rememberBottomSheetState
import theme.LiveColor

object BottomSheetComponents {
    @Composable
    fun bottomSheet(
        state: BottomSheetScreenState,
        performIntent: (AlertDialogIntent) -> Unit,
    ) {
        // Visible height while collapsed. sheetHeight is passed to the content separately as
        // offsetValue.
        val peekHeight = 281.dp

        val sheetHeight = 456.dp

        // Every state change is accepted, so dragging can always settle on either value.
        val draggableState = rememberBottomSheetState(
            initialValue = SheetValue.Collapsed,
            confirmValueChange = { true },
        )

        val isExpanded = draggableState.currentValue == SheetValue.Expanded
        // If requireOffset throws, the body gets 0f. The offset is read during composition.
        var offset = 0f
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

    @Composable
    fun AlertDialogSheetContent(
        state: AlertDialogScreenState,
    ){

        val content = state.dialogState
        // Nothing is drawn while dialogState is null.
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
