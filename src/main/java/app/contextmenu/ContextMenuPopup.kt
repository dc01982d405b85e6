package app.contextmenu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import kotlin.math.roundToInt

/**
 * The open context menu: a focusable popup placed by [positionProvider] that closes through
 * [onActionChange], showing the menu's items (none are added for a screen's [composableStateBinder]).
 */
@Composable
fun ContextMenuPopup(
    positionProvider: PopupPositionProvider,
    onActionChange: () -> Unit,
    composableStateBinder: ViewModelStoreOwner,
) {
    Popup(
        popupPositionProvider = positionProvider,
        onDismissRequest = onActionChange,
        properties = PopupProperties(focusable = true),
    ) {
        ContextMenuContent().renderContent(menuColors, currentComposer, 0)
    }
}

/** The menu's colours: white background, black text and icons, faded when disabled. */
private val menuColors = ContextMenuColors(
    Color.White.value.toLong(), Color.Black.value.toLong(), Color.Black.value.toLong(),
    Color.Black.copy(alpha = 0.38f).value.toLong(), Color.Black.copy(alpha = 0.38f).value.toLong()
)

/** A pressed position (packed Offset, x in the high 32 bits) as a popup's packed IntOffset. */
fun toPopupOffset(offset: Long): Long {
    val x = java.lang.Float.intBitsToFloat((offset shr 32).toInt()).roundToInt()
    val y = java.lang.Float.intBitsToFloat(offset.toInt()).roundToInt()
    return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
}
