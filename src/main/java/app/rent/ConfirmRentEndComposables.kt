/*
 * Exposes one render lambda, which the screen's renderer calls with the holder, the renderer and a
 * composer.
 */
package app.rent

import app.alrinex.ConfirmRentEndBottomSheetContent
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import mvi.composeWith

/** The rent-end confirmation screen's content: the confirmation sheet. */
object ConfirmRentEndComposables {
    /**
     * The trailing changed flags are ignored, and composeWith runs the sheet in the composer
     * handed in.
     */
    @JvmField
    val content: (ValueHolder<*>, ComponentRenderer, androidx.compose.runtime.Composer, Int) -> Any? = { holder, renderer, composer, _ ->
        composeWith(composer) { ConfirmRentEndBottomSheetContent(holder, renderer) }
    }
}
