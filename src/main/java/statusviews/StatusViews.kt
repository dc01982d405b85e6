package statusviews

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.composeIn
import loading.LoadedContent
import widgets.ItemRows

/** The loaded content of a screen: the [extra] value above its items; a click hands an item to [onIntent]. */
object LoadedView {
    @JvmStatic fun render(content: LoadedContent, extra: Any?, onIntent: (Any?) -> Any?, composer: Composer, changed: Int) =
        composeIn(composer) {
            Column(Modifier.fillMaxWidth()) {
                ItemRows(listOfNotNull(extra) + content.items, onIntent)
            }
        }
}

/** A loaded screen with nothing to show draws an empty column. */
object EmptyView {
    @JvmStatic fun render(changed: Int, composer: Composer) =
        composeIn(composer) { Column(Modifier.fillMaxWidth()) {} }
}
