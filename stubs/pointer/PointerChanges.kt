// Stands in for Compose UI's pointer-change helpers under the names the code uses; hands on to
// androidx.compose.ui.input.pointer.
package pointer

import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.PointerInputChange

object PointerChanges {
    fun changedToDown(change: PointerInputChange): Boolean = change.changedToDown()

    fun changedToUp(change: PointerInputChange): Boolean = change.changedToUp()
}
