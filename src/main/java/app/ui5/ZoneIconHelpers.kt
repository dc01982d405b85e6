package app.ui5

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui4.PainterResources
import kz.taksiregion.client.R

/**
 * A zone's map icon drawn once into a Bitmap (null until the first frame is drawn), as the zone notices'
 * compiled callers ask for it: [key] redraws it when it changes.
 */
private val zoneIconBitmap: @Composable (Any?, Int) -> Bitmap? = { key, drawable ->
    val holder = remember { mutableStateOf<Bitmap?>(null) }
    val content: @Composable () -> Unit = { Image(painterResource(drawable), contentDescription = null, modifier = Modifier.size(32.dp)) }
    PainterResources.loadBitmap(key, { bitmap: Bitmap -> holder.value = bitmap }, content, androidx.compose.runtime.currentComposer, 0, 0)
    holder.value
}

@Suppress("UNCHECKED_CAST")
private fun zoneIcon(key: Any?, drawable: Int, composer: Composer): Bitmap? =
    (zoneIconBitmap as Function4<Any?, Int, Composer, Int, Bitmap?>).invoke(key, drawable, composer, 0)

/** The no-riding zone's icon (a stop sign). */
object NoRidingIconHelper {
    @JvmStatic
    fun loadBitmap(key: Any?, composer: Composer): Bitmap? = zoneIcon(key, R.drawable.ic_stop, composer)
}

/** The no-parking zone's icon (the parking sign). */
object NoParkingIconHelper {
    @JvmStatic
    fun loadBitmap(key: Any?, composer: Composer): Bitmap? = zoneIcon(key, R.drawable.ic_parking_grey, composer)
}
