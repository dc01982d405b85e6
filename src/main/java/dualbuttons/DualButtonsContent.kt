package dualbuttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kz.taksiregion.client.R

/** The labels of the two buttons side by side that decline (start) or take (end) the full insurance. */
object DualButtonsContent {
    private val no: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.no)) }
    private val yes: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.yes)) }

    /** The start button's label in the compiled form the button call takes (RowScope, Composer, changed). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val startButton = no as Function3<Any?, Any?, Any?, Any?>

    /** The end button's label, in the same form. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val endButton = yes as Function3<Any?, Any?, Any?, Any?>
}
