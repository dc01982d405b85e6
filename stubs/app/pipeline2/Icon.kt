// Stand-in for material's Icon(painter, contentDescription, modifier, tint) in the compiled form the app's Kotlin
// lambdas call it under app.pipeline2 (explicit composer, changed and default flags): hands on to u3_2, the real Icon.
package app.pipeline2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

fun Icon(image: Any, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
    u3_2.a(image, contentDescription, modifier, tint, composer, changed, defaults)
