package app.icon

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import kz.taksiregion.client.R

/** The zone icons drawn into map-marker bitmaps. [content]: the no-service zone's (a stop sign). */
object IconDefaults {
    @JvmField
    val content: @Composable () -> Unit = { Image(painterResource(R.drawable.ic_stop), null) }
}
