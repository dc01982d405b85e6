// Stands in for material's IconButton(onClick, modifier, enabled, content) under the name the
// favourites' buttons use for it; hands on to material.IconButtonView.
package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object IconButtons {
    @JvmStatic fun iconButton(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int) =
        material.IconButtonView.render(onClick, modifier, enabled, content, composer, changed, defaults)
}
