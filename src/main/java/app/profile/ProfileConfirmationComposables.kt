package app.profile

import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import mvi.composeWith
import app.factory.ProfileConfirmationScreenContent

/** The profile confirmation screen's content: the confirmation sheet over its store. */
object ProfileConfirmationComposables {
    @JvmField
    val content: (ValueHolder<*>, ComponentRenderer, androidx.compose.runtime.Composer, Int) -> Any? = { holder, renderer, composer, _ ->
        composeWith(composer) { ProfileConfirmationScreenContent(holder, renderer) }
    }
}
