package bottombutton

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.ui3.AppTheme
import kz.taksiregion.client.R

/** The content of the favourite-address form's bottom button label: save. */
object BottomButtonContent {
    private val label: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.favorite_address_description_save), color = Color(AppTheme.primaryColor().toULong())) }

    /** The label in the compiled form the button call takes (RowScope, Composer, changed). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val content = label as Function3<Any?, Any?, Any?, Any?>
}
