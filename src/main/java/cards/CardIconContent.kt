/*
 * Wraps the default list icon in a composable lambda and exposes it in compiled (Composer, Int)
 * form for callers that take that function type.
 */
package cards

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The Prinono card button's icon: the list of the user's tickets. */
class CardIconContent : (Composer, Int) -> Unit {
    /**
     * The icon has no content description, so accessibility services skip it.
     */
    private val content: @Composable () -> Unit = { Icon(Icons.Default.List, null) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Any as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
