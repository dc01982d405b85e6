package topbar

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kz.taksiregion.client.R

/** The bonus top bar's title and its close icon, in the compiled form the bar takes (Composer, changed). */
object TopBarContent {
    @JvmField
    val title: @Composable () -> Unit = { Text(stringResource(R.string.bonuses_bonus)) }

    @JvmField
    val navigationIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_close), stringResource(R.string.close)) }
}
