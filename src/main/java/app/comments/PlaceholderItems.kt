/*
 * Draws one loading placeholder per lazy item, and the item index does not affect what is drawn.
 */
package app.comments

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object PlaceholderItems {
    @Composable
    fun LazyItemScope.content(
        item: Int
    ) {
        app.ui4.TariffComposables.LoadingContent(
        )
    }
}
