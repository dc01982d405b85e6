// Stands in for material's default RippleConfiguration under the name the balance composables provide
// it by (app.ui3.ThemeValues.defaults).
package app.ui3

import androidx.compose.material.RippleConfiguration

object ThemeValues {
    @JvmField val defaults: RippleConfiguration = RippleConfiguration()
}
