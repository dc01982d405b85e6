/*
 * Builds a composable lambda holding a full-width box, padded 16 dp, with a centred progress
 * indicator, and runs it at once in the caller's composer.
 */
package common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A section that shows a screen part is loading: a centred progress indicator. */
object CallbackSections {
    @JvmStatic
    fun section(onAction: (Any?) -> Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
        // The lambda is cast to its compiled two-argument form so it can run in the given composer
        // with changed flags 1.
        @Suppress("UNCHECKED_CAST")
        (content as Any as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}
