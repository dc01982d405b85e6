/*
 * Supplies the location button component's render lambda, which hands its holder and renderer to
 * LocationButtonContent inside composeWith and leaves the changed flags unused.
 */
package app.location

import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import mvi.composeWith

/** The location button component's content. */
object LocationButtonComposables {
    @JvmField
    val content: (ValueHolder<*>, ComponentRenderer, androidx.compose.runtime.Composer, Int) -> Any? = { holder, renderer, composer, _ ->
        composeWith(composer) { galtador.LocationButtonContent.content(holder, renderer) }
    }
}
