package app.haggle

import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import mvi.composeWith
import app.config2.ScreenStateContent
/** The haggle offer price screen's content: its state. */
object HaggleOfferPriceComposables {
    @JvmField
    val content: (ValueHolder<*>, ComponentRenderer, androidx.compose.runtime.Composer, Int) -> Any? = { holder, renderer, composer, _ ->
        composeWith(composer) { ScreenStateContent(holder) }
    }
}
