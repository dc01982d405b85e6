/*
 * Holds the toggle button's icon: a Clear icon tinted with the theme's primary colour.
 */
package icons

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import components.composeIn

/** The toggle button's icon. */
object ToggleIcons {
    /**
     * Built with key -1 and tracking off; the body ignores its changed argument and draws through
     * composeIn.
     */
    @JvmField val content: ComposableLambda = composableLambdaInstance(-1, false) { composer: Composer, _: Int ->
        composeIn(composer) { Icon(Icons.Filled.Clear, null, tint = theme.AppColors.primary()) }
    }
}
