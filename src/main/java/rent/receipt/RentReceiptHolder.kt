package rent.receipt

import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import mvi.composeWith

/** The rent end receipt's content as app.screens.ScreenFactory registers it: [RentReceiptBottomSheet]. */
object RentReceiptHolder {
    @JvmField
    val content: (ValueHolder<*>, ComponentRenderer, androidx.compose.runtime.Composer, Int) -> Any? = { holder, renderer, composer, _ ->
        composeWith(composer) { RentReceiptBottomSheet(holder, renderer) }
    }
}
