// Stands in for a bottom sheet's state (material's sheet state and the anchored-draggable state inside
// it) as the sheet's Saver (addfamilymember.ArgumentFactory kind 12) reads it: the value the sheet rests in.
package dragging

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

enum class DragValue { Hidden, Expanded, PartiallyExpanded }

class DraggableState(initial: DragValue) {
    @JvmField
    val valueState: MutableState<DragValue> = mutableStateOf(initial)
}

class DragController(initial: DragValue) {
    @JvmField
    val draggableState = DraggableState(initial)
}
