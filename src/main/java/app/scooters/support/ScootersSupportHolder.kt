package app.scooters.support

import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import mvi.composeWith

/** The scooters support sheet's content as app.screens.ScreenFactory registers it: [SupportSheetContent]. */
object ScootersSupportHolder {
    @JvmField
    val content: (ValueHolder<*>, ComponentRenderer, androidx.compose.runtime.Composer, Int) -> Any? = { holder, renderer, composer, _ ->
        composeWith(composer) { SupportSheetContent(holder, renderer) }
    }
}
