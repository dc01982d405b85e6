package app.ui5

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.painterResource
import app.ui4.PainterResources
import kz.taksiregion.client.R

/**
 * [content] drawn once into a bitmap, in the composition [composer] belongs to: null until the
 * drawing is done, then the bitmap (the zone notices' icons).
 */
private fun iconBitmap(content: @Composable () -> Unit, composer: Composer): Bitmap? {
    composer.startReplaceGroup(content.hashCode())
    var holder = composer.rememberedValue()
    if (holder === Composer.Empty) {
        holder = mutableStateOf<Bitmap?>(null)
        composer.updateRememberedValue(holder)
    }
    @Suppress("UNCHECKED_CAST")
    val bitmap = holder as MutableState<Bitmap?>
    PainterResources.BitmapLoader(null, { drawn: Any? -> bitmap.value = drawn as Bitmap? }, content, composer, 0, 1)
    composer.endReplaceGroup()
    return bitmap.value
}

/** The no-riding zone's icon (a stop sign) as a bitmap. */
object NoRidingIconHelper {
    private val content: @Composable () -> Unit = { Image(painterResource(R.drawable.ic_stop), null) }

    @JvmStatic
    fun loadBitmap(key: Int, composer: Composer): Bitmap? = iconBitmap(content, composer)
}

/** The no-parking zone's icon (the crossed parking sign) as a bitmap. */
object NoParkingIconHelper {
    private val content: @Composable () -> Unit = { Image(painterResource(R.drawable.ic_parking_grey), null) }

    @JvmStatic
    fun loadBitmap(key: Int, composer: Composer): Bitmap? = iconBitmap(content, composer)
}
