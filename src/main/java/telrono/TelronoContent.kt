package telrono

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import kz.taksiregion.client.R

/** The Prinono screen bar's back icon. */
object TelronoContent {
    private val content: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_back), null) }

    /** The icon in the compiled form the icon buttons take (Composer, changed). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val icon = content as Any as Function2<Any?, Any?, Any?>
}
