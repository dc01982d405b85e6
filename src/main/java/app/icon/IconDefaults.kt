package app.icon

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kz.taksiregion.client.R

/** The zone status notice's icon content, which the zone content draws into a bitmap. */
object IconDefaults {
    @JvmField
    val content: @Composable () -> Unit = { Image(painterResource(R.drawable.ic_stop), contentDescription = null, modifier = Modifier.size(32.dp)) }
}
