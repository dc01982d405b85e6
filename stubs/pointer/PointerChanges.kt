// Stands in for Compose UI's pointer-change helpers and HistoricalChange under the names the code
// uses; hands on to androidx.compose.ui.input.pointer.
package pointer

import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToUp

typealias HistoricalPoint = androidx.compose.ui.input.pointer.HistoricalChange

object PointerChanges {
    fun changedToDown(change: PointerChange): Boolean = change.changedToDown()

    fun changedToUp(change: PointerChange): Boolean = change.changedToUp()
}
