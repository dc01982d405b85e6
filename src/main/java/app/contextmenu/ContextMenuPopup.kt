package app.contextmenu

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import kotlin.math.roundToInt

/**
 * The open context menu: a focusable popup placed by [positionProvider] that closes through
 * [onActionChange]. A screen's [composableStateBinder] adds no items to it, so its column is empty.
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
        Column {}
    }
}

/** A pressed position (packed Offset, x in the high 32 bits) as a popup's packed IntOffset. */
fun toPopupOffset(offset: Long): Long {
    val x = java.lang.Float.intBitsToFloat((offset shr 32).toInt()).roundToInt()
    val y = java.lang.Float.intBitsToFloat(offset.toInt()).roundToInt()
    return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
}
