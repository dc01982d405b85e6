package app.ride.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import kz.taksiregion.client.R
import theme.AppColors

/** The ride screens' fixed composable pieces. */
object RideLambdas {
    /** Label of the booking submit button (a button's row content). */
    @JvmField val buttonContent: (Any?, Any?, Any?) -> Any? = { _, composer, changed ->
        val c = composer as Composer
        if (((changed as Number).toInt() and 17) == 16 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            val content: @Composable () -> Unit = { Text(stringResource(R.string.confirm), color = AppColors.onAccent()) }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(c, 1)
        }
        Unit
    }
}
