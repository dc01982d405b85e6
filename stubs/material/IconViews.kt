// Stands in for the material Icon under the name the code uses for it: the same call as d2.u3_2.a.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object IconViews {
    @JvmStatic fun icon(image: Any, description: String?, modifier: Modifier, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        d2.u3_2.a(image, description, modifier, tint.value.toLong(), composer, changed, defaults)
}
