package app.contextmenu

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A context menu's state: closed, or open at the offset it was long-pressed at. */
class ContextMenuHolder(initial: ContextMenuStatus = ClosedStatus.INSTANCE) {
    val state: MutableState<ContextMenuStatus> = mutableStateOf(initial)
}

/** The key of the long-press detector that opens a context menu; constant, so it is never restarted. */
object ContextMenuGestureKey
