/*
 * Exposes one render lambda that draws the in-app review screen from its holder.
 */
package app.review

import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import mvi.composeWith
import app.config2.ScreenStateContent
/** The in-app review screen's content: its state. */
object InAppReviewComposables {
    /**
     * The renderer and changed flags go unused, so only the holder reaches ScreenStateContent.
     */
    @JvmField
    val content: (ValueHolder<*>, ComponentRenderer, androidx.compose.runtime.Composer, Int) -> Any? = { holder, renderer, composer, _ ->
        composeWith(composer) { ScreenStateContent(holder) }
    }
}
