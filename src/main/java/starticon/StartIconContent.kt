package starticon

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kz.taksiregion.client.R

/** The icon of the round button at the start of the top bar that clears the selection: a cross. */
object StartIconContent {
    /** The icon in the compiled form the round button takes (Composer, changed). */
    @JvmField
    val icon: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_close), stringResource(R.string.clear)) }
}
