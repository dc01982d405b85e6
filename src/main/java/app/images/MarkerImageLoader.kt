package app.images

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.unit.Density
import app.model2.OrderInfo
import app.ui4.BitmapLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kz.taksiregion.client.R

/** Loads the map's car icons: the car and the car as it stands when assigned. */
class MarkerImageLoader(private val context: Context) {
    suspend fun loadCarIcons(context: Context, density: Density, order: OrderInfo): Pair<Bitmap, Bitmap>? =
        withContext(Dispatchers.IO) {
            val car = BitmapLoader.loadBitmap(context, R.drawable.ic_car) ?: return@withContext null
            car to car
        }
}

fun createMarkerImageLoader(context: Context): MarkerImageLoader = MarkerImageLoader(context)
