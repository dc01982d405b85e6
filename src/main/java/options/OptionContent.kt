package options

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kz.taksiregion.client.R

/** The labels of a confirm-or-cancel pair. */
object OptionContent {
    private val primaryLabelContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.confirm)) }

    /** The label in the compiled form the button call takes (RowScope, Composer, changed). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val primaryLabel = primaryLabelContent as Any as Function3<Any?, Any?, Any?, Any?>
    private val secondaryLabelContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }

    /** The label in the compiled form the button call takes (RowScope, Composer, changed). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val secondaryLabel = secondaryLabelContent as Any as Function3<Any?, Any?, Any?, Any?>
}
