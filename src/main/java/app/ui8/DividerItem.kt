/*
 * Draws a full-width spacer filled with the theme's large style and square corners, used as a
 * divider row in a lazy list. INSTANCE is the one shared object, and content adapts it to a
 * four-argument lambda that takes the composer explicitly and ignores the changed flags.
 */
package app.ui8

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import components.SectionSpacer
import app.ui3.AppTheme

class DividerItem
{
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int)
    {
        // scope and index are not used, so every divider row looks the same.
        SectionSpacer(
            Modifier.fillMaxWidth().background(
                AppTheme.getStyleLarge(),
                RectangleShape,
            ),
        )
    }

    companion object {
        val INSTANCE = DividerItem()

        /** The divider as the compiled composable lambda (scope, index, composer, changed) the Java style holder wraps. */
        @JvmField
        val content: (LazyItemScope, Int, androidx.compose.runtime.Composer, Int) -> Unit =
            { scope, index, composer, _ -> mvi.composeWith(composer) { INSTANCE(scope, index) } }
    }
}
