/*
 * Gathers Compose and platform helpers: a string resource lookup, a full-screen overlay playing a
 * looping raw-resource animation with a caption, a choice between camera ids "0" and "1", and a
 * reflective clear of a platform resource cache. The cache flush keeps its findings in public
 * fields. Each lookup has a Searched flag, so each reflective search runs at most once, whether or
 * not it succeeds.
 */
package app.ui4

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.util.Log
import android.util.LongSparseArray
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import kz.taksiregion.client.R
import java.lang.reflect.Field

object ResourceUtils {

    /** The string resource [id] in the composition's locale. */
    @Composable
    fun stringResource(id: Int): String = androidx.compose.ui.res.stringResource(id)

    @JvmField
    var reflectedField: Field? = null

    @JvmField
    var reflectedFieldSearched = false

    @JvmStatic
    @Composable
    fun ClockAnimation(
        isVisible: Boolean
    ) {
        // When isVisible is false nothing here is composed, so the composition, animatable and
        // caption are dropped and start afresh the next time it becomes true.
        if (isVisible) {
            val context = LocalContext.current
            val composition by rememberLottieComposition(
                LottieCompositionSpec.RawRes(R.raw.clock)
            )
            val animatable = rememberLottieAnimatable()
            // Looked up once per appearance and kept across recompositions.
            val clockDescription = remember { context.getString(R.string.order_cancel_in_process) }

            // Keyed on composition, so the endless loop starts again when the loaded composition
            // replaces the initial value.
            LaunchedEffect(composition) {
                animatable.animate(composition, iterations = LottieConstants.IterateForever)
            }

            // The outer box fills all available space with the overlay colour; the inner box
            // centres the 450 dp animation and pins the caption to its bottom.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(app.ui3.AppColors.overlayColor(), RectangleShape)
            ) {
                Box(modifier = Modifier.align(Alignment.Center)) {
                    LottieAnimation(
                        composition = composition,
                        progress = { animatable.progress },
                        modifier = Modifier
                            .size(450.dp)
                            .align(Alignment.Center),
                    )
                    // The caption is capped at two lines with an ellipsis, with 50 dp side and
                    // bottom padding.
                    Text(
                        text = clockDescription,
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .wrapContentSize()
                            .padding(start = 50.dp, end = 50.dp, bottom = 50.dp),
                        letterSpacing = 0.sp,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = TextStyle(
                            color = app.ui3.AppColors.textColor(),
                            fontSize = 20.sp,
                            fontFamily = app.ui3.AppFonts.fontFamily,
                            lineHeight = 20.sp,
                        ),
                    )
                }
            }
        }
    }


    // With cameras "0" and "1" present, returns the id of the other camera
    // when the checked one already has the requested lens facing.
    @Throws(u.b_2::class)
    fun pickCameraId(
        manager: u.p_2,
        facing: Int?,
        cameraIds: List<String>
    ): String? {
        // A null facing returns null before any camera is queried.
        if (facing == null)
            return null

        // Any other id set, such as only "0", returns null. Only camera "0" is checked for a back
        // request and only "1" for a front request. Example: facing BACK with "0" reporting BACK
        // yields "1", while "0" reporting FRONT yields null.
        if (cameraIds.contains("0") && cameraIds.contains("1")) {
            if (facing == CameraMetadata.LENS_FACING_BACK &&
                manager.b("0")
                    .a(CameraCharacteristics.LENS_FACING) == CameraMetadata.LENS_FACING_BACK
            )
                return "1"
            else if (facing == CameraMetadata.LENS_FACING_FRONT &&
                manager.b("1")
                    .a(CameraCharacteristics.LENS_FACING) == CameraMetadata.LENS_FACING_FRONT
            )
                return "0"
            return null
        }

        return null
    }


    /**
     * Holds the result of the one-time class lookup and stays null if the class is absent;
     * themedResourceCacheClassSearched stops the lookup from repeating.
     */
    @JvmField
    var themedResourceCacheClass: Class<*>? = null

    @JvmField
    var themedResourceCacheClassSearched = false

    /**
     * Follows the same pattern for the mUnthemedEntries field, which is made accessible once
     * found.
     */
    @JvmField
    var unthemedEntriesField: Field? = null

    @JvmField
    var unthemedEntriesFieldSearched = false

    /**
     * res must be an object carrying the mUnthemedEntries field, because the value is read from
     * it. A missing class, missing field or refused access only logs and leaves the cache as it
     * is; the flush clears the LongSparseArray in place.
     */
    fun flushThemedResourceCache(res: Any?) {
        if (!themedResourceCacheClassSearched) {
            try {
                themedResourceCacheClass =
                    Class.forName("android.content.res.ThemedResourceCache")
            } catch (e: ClassNotFoundException) {
                Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", e)
            }
            // The flag is set after the try, so a failed lookup is remembered too and never
            // retried.
            themedResourceCacheClassSearched = true
        }
        themedResourceCacheClass?.let {
            if (!unthemedEntriesFieldSearched) {
                try {
                    unthemedEntriesField =
                        it.getDeclaredField("mUnthemedEntries")
                    unthemedEntriesField?.isAccessible = true
                } catch (e: NoSuchFieldException) {
                    Log.e(
                        "ResourcesFlusher",
                        "Could not retrieve ThemedResourceCache#mUnthemedEntries field",
                        e
                    )
                }
                unthemedEntriesFieldSearched = true
            }

            // Finally, if the field was found, clear the values in it to flush the cache
            unthemedEntriesField?.let {
                var unthemedEntries: LongSparseArray<*>? =
                    null
                try {
                    // A null field value leaves unthemedEntries null, and the clear below is
                    // skipped.
                    unthemedEntries = it[res] as LongSparseArray<*>?
                } catch (e: IllegalAccessException) {
                    Log.e(
                        "ResourcesFlusher",
                        "Could not retrieve value from ThemedResourceCache#mUnthemedEntries",
                        e
                    )
                }

                unthemedEntries?.clear()
            }
        }
    }

    @JvmField
    var secondReflectedField: Field? = null

    @JvmField
    var secondReflectedFieldSearched = false
}
