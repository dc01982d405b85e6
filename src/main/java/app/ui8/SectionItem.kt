/*
 * Draws the top or bottom cap of a rounded section in a lazy list, chosen by valueLarge. A value
 * of 0 gives a spacer with its top corners rounded by 8 dp; any other value gives one with the
 * bottom corners rounded and 8 dp of space below. The companion keeps one prebuilt instance per
 * cap and wraps each as a composable lambda that takes the composer explicitly.
 */
package app.ui8

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.SectionSpacer
import app.ui3.AppTheme

class SectionItem(val valueLarge: Int)
{
    @Composable
    operator fun invoke(scope: LazyItemScope)
    {
        // Only 0 is tested: TRAILING_ITEM (1) and any other number take the else branch.
        when (valueLarge)
        {
            LEADING_ITEM ->
            {
                SectionSpacer(
                    Modifier.fillMaxWidth().background(
                        AppTheme.getStyleLarge(),
                        RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
                    ),
                )
            }
            else ->
            {
                // padding comes before background, so the 8 dp gap below stays unfilled and
                // separates this section from whatever follows.
                SectionSpacer(
                    Modifier
                        .padding(bottom = 8.dp)
                        .fillMaxWidth()
                        .background(
                            AppTheme.getStyleLarge(),
                            RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp),
                        ),
                )
            }
        }
    }

    companion object {
        val LEADING_ITEM = 0
        val TRAILING_ITEM = 1

        /**
         * Shared instances built once, so each list item can reuse them instead of creating a new
         * one.
         */
        val LEADING_ITEM_default = SectionItem(LEADING_ITEM)
        val TRAILING_ITEM_default = SectionItem(TRAILING_ITEM)

        /** The two caps as the compiled composable lambdas (scope, composer, changed) the Java style holder wraps. */
        @JvmField
        val leadingContent: (LazyItemScope, androidx.compose.runtime.Composer, Int) -> Unit =
            { scope, composer, _ -> mvi.composeWith(composer) { LEADING_ITEM_default(scope) } }
        @JvmField
        val trailingContent: (LazyItemScope, androidx.compose.runtime.Composer, Int) -> Unit =
            { scope, composer, _ -> mvi.composeWith(composer) { TRAILING_ITEM_default(scope) } }
    }
}
