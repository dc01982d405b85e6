package topbar

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kz.taksiregion.client.R

/** The shared top bar's pieces: its title (the app's name) and its back icon. */
object TopBarContent {
    private val titleContent: @Composable () -> Unit = { Text(stringResource(R.string.app_name)) }
    private val iconContent: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_back), null) }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val title = titleContent as Any as Function2<Any?, Any?, Any?>

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val navigationIcon = iconContent as Any as Function2<Any?, Any?, Any?>
}
