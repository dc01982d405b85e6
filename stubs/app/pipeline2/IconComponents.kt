// Stand-in for material's Icon(painter, contentDescription, modifier, tint) under the holder name the stops' Java
// lambdas call it through (app.pipeline2.IconComponents), in the compiled form: hands on to u3_2, the real Icon.
package app.pipeline2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object IconComponents {
    @JvmStatic
    fun Icon(image: Any, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        u3_2.a(image, contentDescription, modifier, tint, composer, changed, defaults)
}
