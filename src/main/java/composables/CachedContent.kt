package composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import kz.taksiregion.client.R

/** The payment section's confirm button label, the one composable lambda [ComposableCache] wraps. */
object CachedContent : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = mvi.composeWith(composer) {
        Text(stringResource(R.string.confirm), fontSize = 16.sp)
    }
}
