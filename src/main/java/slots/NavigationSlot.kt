/*
 * Composes an app bar's navigation icon, chosen by kind, with the composer it is handed; any kind
 * other than 6 throws IllegalStateException.
 */
package slots

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Navigation-icon slots of the app bars; [kind] 6 is the back arrow that runs [action]. */
class NavigationSlot(private val kind: Int, private val action: Any?) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // The composable lambda is invoked as a plain (Composer, Int) function, with 0 passed
            // for changed.
            6 -> (backArrow(action as () -> Unit) as (Composer, Int) -> Unit)(composer, 0)
            else -> throw IllegalStateException("NavigationSlot kind $kind")
        }
    }
}

private fun backArrow(onClick: () -> Unit): @Composable () -> Unit = {
    IconButton(onClick = onClick) {
        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
    }
}
