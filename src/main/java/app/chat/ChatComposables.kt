/*
 * Holds the order chat screen's content as a reusable lambda.
 */
package app.chat

import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import mvi.composeWith

/** The order chat screen's content. */
object ChatComposables {
    /**
     * Renders ChatScreenContent with the holder and renderer through composeWith, and the trailing
     * int is ignored.
     */
    @JvmField
    val content: (ValueHolder<*>, ComponentRenderer, androidx.compose.runtime.Composer, Int) -> Any? = { holder, renderer, composer, _ ->
        composeWith(composer) { chat.order.ChatScreenContent(holder, renderer) }
    }
}
