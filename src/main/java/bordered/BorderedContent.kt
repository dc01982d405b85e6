package bordered

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kz.taksiregion.client.R

/** The profile's outlined exit button label. */
object BorderedContent {
    private val labelContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.profile_exit)) }

    /** The label in the compiled form the button call takes (RowScope, Composer, changed). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val label = labelContent as Any as Function3<Any?, Any?, Any?, Any?>
}
