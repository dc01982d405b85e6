package tilebutton

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import kz.taksiregion.client.R

/** The label of the small tile button that clears the map back to its start. */
object TileButtonContent {
    private val text: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.clear), fontSize = 12.sp) }

    /** The label in the compiled form the button call takes (RowScope, Composer, changed). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val label = text as Function3<Any?, Any?, Any?, Any?>
}
