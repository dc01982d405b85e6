package app.loader

import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import mvi.composeWith
import app.config2.ScreenStateContent
/** The loader component's content: its state. */
object LoaderComposables {
    @JvmField
    val content: (ValueHolder<*>, ComponentRenderer, androidx.compose.runtime.Composer, Int) -> Any? = { holder, renderer, composer, _ ->
        composeWith(composer) { ScreenStateContent(holder) }
    }
}
