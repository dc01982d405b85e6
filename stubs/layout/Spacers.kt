// Stands in for Compose's Spacer(modifier) under the name the code uses for it.
package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Spacers {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = r1.b_2.d(composer, modifier)
}
