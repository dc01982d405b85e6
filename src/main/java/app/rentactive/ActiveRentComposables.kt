package app.rentactive

import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import mvi.composeWith

/** The active rent sheet's content: the scooter rent screen. */
object ActiveRentComposables {
    @JvmField
    val content: (ValueHolder<*>, ComponentRenderer, androidx.compose.runtime.Composer, Int) -> Any? = { holder, renderer, composer, _ ->
        composeWith(composer) { scooter.rent.nav.AlriNexScreenContent(holder, renderer) }
    }
}
