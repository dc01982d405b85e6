package app.cards

import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import mvi.composeWith
import app.config2.ScreenStateContent
/** The add-card list screen's content: its state. */
object AddCardListComposables {
    @JvmField
    val content: (ValueHolder<*>, ComponentRenderer, androidx.compose.runtime.Composer, Int) -> Any? = { holder, renderer, composer, _ ->
        composeWith(composer) { ScreenStateContent(holder) }
    }
}
