/*
 * Exposes one render lambda that hands the holder and renderer on to the car rent screen's
 * content.
 */
package app.rent

import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import mvi.composeWith

/** The car rent screen's content (rentcar.screen). */
object RentCarComposables {
    /**
     * The trailing changed flags are dropped.
     */
    @JvmField
    val content: (ValueHolder<*>, ComponentRenderer, androidx.compose.runtime.Composer, Int) -> Any? = { holder, renderer, composer, _ ->
        composeWith(composer) { rentcar.screen.RentCarScreenContent(holder, renderer) }
    }
}
