/*
 * Loads a car icon bitmap for an order and stores it, paired with a key, in a Compose
 * MutableState, or sets that state to null. In CREATION it fetches the tariff's image, keyed by
 * tariff id. In ASSIGNED, ARRIVED and EXECUTING it fetches the driver's body and mask images in
 * parallel in the given scope, tints the mask with a colour chosen by car colour and draws it over
 * the body, keyed by order id. Any other state clears the result, and every stored bitmap first
 * goes through prepareIcon.
 */
package app.animation4

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.model2.OrderInfo
import app.model2.OrderStatus
import app.ui3.AppTheme
import app.ui4.prepareIcon
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.request.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

/**
 * In CREATION, resultState also works as a cache: when its key matches the current tariff id, the
 * image is not loaded again.
 */
class IconBitmapLoader(
    private val request: OrderInfo,
    private val context: Context,
    private val density: Density,
    private val imageLoader: ImageLoader,
    private val resultState: MutableState<Pair<String, Bitmap>?>
) {

    suspend fun load(scope: CoroutineScope) {
        val driver = request.driverInfo
        val carId = request.tariff

        when (request.state) {
            OrderStatus.CREATION -> {
                val url = carId?.mapCarImageUrl
                if (carId == null || url == null) {
                    // A missing tariff always clears the state; a tariff with no image URL clears
                    // it only when the stored icon belongs to another tariff, so the icon already
                    // shown for this tariff stays.
                    if (carId == null || resultState.value?.first != carId.id) resultState.value = null
                    return
                }

                if (resultState.value?.first == carId.id) return

                // The size is 50 by 32 dp converted to pixels; hardware bitmaps are turned off so
                // the loaded pixels can be read and drawn into other bitmaps.
                val req = ImageRequest.Builder(context)
                    .data(url)
                    .size(with(density) { 50.dp.roundToPx() }, with(density) { 32.dp.roundToPx() })
                    .allowHardware(false)
                    .build()

                // Повторяем запрос до успешного результата, удваивая паузу между попытками
                var result: ImageResult? = null
                var delayMs = 100L
                // The pause also runs after the successful attempt; pauses go 100, 200, 400 ms and
                // so on with no attempt limit, so an image that never loads keeps this loop going
                // until the coroutine is cancelled.
                while (result !is SuccessResult) {
                    result = imageLoader.execute(req)
                    delay(delayMs)
                    delayMs *= 2
                }

                val drawable = (result as SuccessResult).drawable
                // An unchecked cast: a drawable that is not a BitmapDrawable throws here instead
                // of clearing the state.
                val bitmap = (drawable as BitmapDrawable).bitmap

                resultState.value = Pair(carId.id, bitmap.prepareIcon())
            }

            OrderStatus.ASSIGNED,
            OrderStatus.ARRIVED,
            OrderStatus.EXECUTING -> {
                val bodyUrl = driver?.mapCarImageUrl
                val maskUrl = driver?.mapCarImageMaskUrl
                if (driver == null || bodyUrl == null || maskUrl == null) {
                    resultState.value = null
                    return
                }

                val bodyReq = ImageRequest.Builder(context)
                    .data(bodyUrl)
                    .size(with(density) { 50.dp.roundToPx() }, with(density) { 32.dp.roundToPx() })
                    .allowHardware(false)
                    .build()
                val maskReq = ImageRequest.Builder(context)
                    .data(maskUrl)
                    .size(with(density) { 50.dp.roundToPx() }, with(density) { 32.dp.roundToPx() })
                    .allowHardware(false)
                    .build()

                // Both requests start before either is awaited, so the two downloads overlap; a
                // failed request gives a drawable that is null or of another type, the safe casts
                // below turn it into null, and the state is cleared.
                val bodyDeferred = scope.async { imageLoader.execute(bodyReq) }
                val maskDeferred = scope.async { imageLoader.execute(maskReq) }

                val bodyBitmap = (bodyDeferred.await().drawable as? BitmapDrawable)?.bitmap
                val maskBitmap = (maskDeferred.await().drawable as? BitmapDrawable)?.bitmap
                if (bodyBitmap == null || maskBitmap == null) {
                    resultState.value = null
                    return
                }

                // Used as an expression over the CarColor enum, this when must be exhaustive, so a
                // new colour value will not compile until it is mapped here.
                val iconColor = when (driver.color) {
                    app.model2.CarColor.WHITE    -> AppTheme.colorCream
                    app.model2.CarColor.BEIGE    -> AppTheme.colorCloud
                    app.model2.CarColor.GREY    -> AppTheme.colorPearl
                    app.model2.CarColor.SILVERY     -> AppTheme.colorRose
                    app.model2.CarColor.BROWN    -> AppTheme.colorSteel
                    app.model2.CarColor.BLACK    -> AppTheme.colorSlate
                    app.model2.CarColor.GREEN    -> AppTheme.colorOcean
                    app.model2.CarColor.YELLOW    -> AppTheme.colorLinen
                    app.model2.CarColor.GOLDEN     -> AppTheme.colorMist
                    app.model2.CarColor.RED    -> AppTheme.colorIvory
                    app.model2.CarColor.VINOUS   -> AppTheme.colorViolet
                    app.model2.CarColor.PINK    -> AppTheme.colorPeach
                    app.model2.CarColor.BLUE      -> AppTheme.colorSky
                    app.model2.CarColor.PURPLE     -> AppTheme.colorSage
                    app.model2.CarColor.TURQUOISE   -> AppTheme.colorIndigo
                    app.model2.CarColor.ORANGE    -> AppTheme.colorBlush
                }

                // Маска перекрашивается в цвет машины и накладывается поверх основного изображения
                val tintPaint = Paint().apply {
                    // SRC_IN keeps the mask's alpha and replaces its colour, so only the mask's
                    // opaque shape takes the car colour; the bits of iconColor are read as a
                    // packed Compose Color.
                    colorFilter = PorterDuffColorFilter(androidx.compose.ui.graphics.Color(iconColor.toULong()).toArgb(), PorterDuff.Mode.SRC_IN)
                }
                // The tint layer takes the mask's size, not the body's.
                val tintBitmap = Bitmap.createBitmap(maskBitmap.width, maskBitmap.height, Bitmap.Config.ARGB_8888)
                Canvas(tintBitmap).drawBitmap(maskBitmap, 0f, 0f, tintPaint)

                val bodyConfig = bodyBitmap.config
                // Bitmap config can be null; then no composite is made and the state ends up null.
                val composite = if (bodyConfig != null) {
                    Bitmap.createBitmap(bodyBitmap.width, bodyBitmap.height, bodyConfig)
                } else {
                    null
                }
                val canvas = composite?.let { Canvas(it) }
                // The body is drawn first and the tinted mask second, both at the origin with
                // identity matrices, so the mask lies over the body from its top-left corner.
                canvas?.drawBitmap(bodyBitmap, Matrix(), null)
                canvas?.drawBitmap(tintBitmap, Matrix(), null)

                // This path keys the icon by order id, where CREATION keys it by tariff id.
                resultState.value = composite?.let { Pair(request.id, it.prepareIcon()) }
            }

            else -> {
                resultState.value = null
            }
        }
    }
}
