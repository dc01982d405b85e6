// Stands in for Compose foundation's text-selection internals under the names an R8-merged lambda
// group uses: the selection controller and manager, the clip to a selected range, and the key
// helpers of its D-pad handling.
package textinput

import android.view.KeyEvent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** A shape that is the given path. */
class ClipPathHolder(private val path: Path) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Generic(path)
}

enum class InputMode { Cursor, Selection }

/** A text field's selection controller: its mode and the handle shown, if any. */
abstract class SelectionController {
    abstract fun inputMode(): InputMode
    open val handle: Any? = null
}

/** A text's selection: whether it is on, and the layout it reads ranges from. */
abstract class SelectionManager {
    abstract val layoutState: Any?
    abstract val selectionEnabled: Boolean

    companion object {
        /** The range limited to the text's length; null when nothing of it is left. */
        @JvmStatic
        fun clampRange(range: TextRange, layout: TextLayoutResult): TextRange? {
            val length = layout.layoutInput.text.length
            val start = range.min.coerceIn(0, length)
            val end = range.max.coerceIn(0, length)
            return if (start < end) TextRange(start, end) else null
        }
    }
}

/** Reads a selection manager's flag: kind 2 is whether selection is on. */
class ValueSupplier(private val holder: SelectionManager, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        2 -> holder.selectionEnabled
        else -> holder.layoutState
    }
}

object TextBlock {
    /** The items paired with the position function each is placed at; null when there are none. */
    @JvmStatic
    fun collectPlaceables(items: List<*>, position: () -> Any?): List<Pair<Any?, () -> Any?>>? =
        items.takeIf { it.isNotEmpty() }?.map { it to position }

    @JvmStatic
    fun matchesKey(keyCode: Int, event: KeyEvent): Boolean = event.keyCode == keyCode
}
