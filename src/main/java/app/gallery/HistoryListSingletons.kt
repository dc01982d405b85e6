/*
 * Placeholder rows for the history lists while they load. One private composable draws a padded,
 * rounded, translucent light-grey box of a given height. Each singleton fixes that height, 88 dp
 * for the family list and 72 dp for the personal one, and exposes the row as a four-argument
 * function value: item scope, index, composer and changed flags.
 */
package app.gallery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
private fun HistoryPlaceholderRow(height: Int) {
    // The height argument is read as dp, and the 40% alpha grey keeps the box looking like a
    // placeholder rather than content.
    Box(
        Modifier
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .fillMaxWidth()
            .height(height.dp)
            .background(Color.LightGray.copy(alpha = 0.4f), RoundedCornerShape(8.dp))
    )
}

/** The loading rows of the family history list (its orders are taller rows). */
object LabelListSingletons {
    /**
     * The index parameter is ignored, so every placeholder row in the list is identical.
     */
    private val placeholder: @Composable LazyItemScope.(Int) -> Unit = { HistoryPlaceholderRow(88) }

    /**
     * The cast goes through Any because the composable lambda type is not statically a Function4;
     * it is unchecked, so a mismatch would only fail when the function is called.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val placeholderItems = placeholder as Any as Function4<LazyItemScope, Int, Composer, Int, Unit>
}

/** The loading rows of the personal history list. */
object TitleListSingletons {
    private val placeholder: @Composable LazyItemScope.(Int) -> Unit = { HistoryPlaceholderRow(72) }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val placeholderItems = placeholder as Any as Function4<LazyItemScope, Int, Composer, Int, Unit>
}
