package widebutton

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kz.taksiregion.client.R

/** The label of the full-width button that closes the allowance notice. */
object WideButtonContent {
    private val text: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.ok)) }

    /** The label in the compiled form the button call takes (RowScope, Composer, changed). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val label = text as Function3<Any?, Any?, Any?, Any?>
}
