package app.fileviewer

import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import mvi.composeWith
import app.config2.ScreenStateContent
/** The file viewer screen's content: its title and subtitle state. */
object FileViewerComposables {
    @JvmField
    val content: (ValueHolder<*>, ComponentRenderer, androidx.compose.runtime.Composer, Int) -> Any? = { holder, renderer, composer, _ ->
        composeWith(composer) { ScreenStateContent(holder) }
    }
}
