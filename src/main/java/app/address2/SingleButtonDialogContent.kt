package app.address2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The label of one button of an address sheet's dialog, numbered as in [ClickAction]; drawn in the
 * text style the sheet provides around the button.
 */
class SingleButtonDialogContent(private val state: AddressSheetState, private val index: Int) :
    (RowScope, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val text = when (index) {
            0 -> (state as ConfirmDialog).confirmButtonText
            1 -> (state as ConfirmDialog).cancelButtonText
            2 -> (state as SingleButtonDialog).confirmButtonText
            3 -> (state as StackedButtonsDialog).topButtonText
            else -> (state as StackedButtonsDialog).bottomButtonText
        }
        (label(text) as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    private fun label(text: String): @Composable () -> Unit = { Text(text) }
}
