/*
 * Converts colour values between sRGB and linear light, mixes packed ARGB ints, and hosts a plain
 * Android FrameLayout inside Compose. lerpColor unpacks each channel to the 0..1 range and passes
 * the colour channels through srgbToLinear. It then combines start and stop for each channel
 * through g4.q_2.u, encodes the result with linearToSrgb and repacks it. HostView does not use the
 * colour helpers.
 */
package app.ui5

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.viewinterop.AndroidView
import host.HostState
import kotlin.math.pow
import theme.AppColors.white

object ColorAndHostUtils {
    @Suppress("unused")
    @JvmStatic
    @Composable
    fun HostView(
        state: HostState,
        performIntent: (Any) -> Unit,
    ) {
        // Holds the first child of the hosted layout as last seen by update; it is null while the
        // layout has no children.
        val view = remember { mutableStateOf<View?>(null) }
        val modifier = Modifier.background(white, RectangleShape)
        AndroidView(
            factory = { context: Context ->
                FrameLayout(context).apply {
                    // performIntent receives the clicked View itself, not the state.
                    setOnClickListener { clicked -> performIntent(clicked) }
                }
            },
            modifier = modifier,
            update = { frameLayout: FrameLayout ->
                frameLayout.tag = state
                view.value = frameLayout.getChildAt(0)
            },
        )
    }

    @Suppress("unused")
    @JvmStatic
    fun srgbToLinear(f: Float): Float =
        if (f <= 0.04045f) {
            // Inputs at or below 0.04045 use the linear segment, e.g. 0.04 gives about 0.0031;
            // above it the power curve applies, e.g. 0.5 gives about 0.214.
            f / 12.92f
        } else {
            ((f + 0.055f) / 1.055f).pow(2.4f)
        }

    @Suppress("unused")
    @JvmStatic
    fun linearToSrgb(f: Float): Float =
        if (f <= 0.0031308f) {
            // This reverses srgbToLinear: 0.214 maps back to about 0.5, and values at or below
            // 0.0031308 are only scaled by 12.92.
            f * 12.92f
        } else {
            (f.toDouble().pow((1f / 2.4f).toDouble()) * 1.055f - 0.055f).toFloat()
        }

    /** Blends two ARGB colors in linear light; alpha is interpolated directly. */
    @Suppress("unused")
    @JvmStatic
    fun lerpColor(f: Float, start: Int, stop: Int) : Int {
        // Equal colours and fractions outside 0..1 return an input unchanged, so rounding in the
        // trip through linear light can't alter them.
        if (start == stop) {
            return start
        }

        if (f <= 0.0f) {
            return start
        }

        if (f >= 1.0f) {
            return stop
        }

        // Shifting and then masking with 0xFF reads each byte correctly even when the packed int
        // is negative, as it is for any alpha of 0x80 or above. For example, 0x80FF4000 gives
        // alpha about 0.502, red 1.0 and green 64/255 ≈ 0.251, which is about 0.051 in linear
        // light.
        val startAlpha = ((start shr 24) and 0xFF) / 255.0f
        val startRedLinear = srgbToLinear(((start shr 16) and 0xFF) / 255.0f)
        val startGreenLinear = srgbToLinear(((start shr 8) and 0xFF) / 255.0f)
        val startBlueLinear = srgbToLinear((start and 0xFF) / 255.0f)

        val stopRedLinear = srgbToLinear(((stop shr 16) and 0xFF) / 255.0f)
        val stopGreenLinear = srgbToLinear(((stop shr 8) and 0xFF) / 255.0f)
        val stopBlueLinear = srgbToLinear((stop and 0xFF) / 255.0f)

        val alpha = g4.q_2.u(((stop shr 24) and 0xFF) / 255.0f, startAlpha, f, startAlpha)
        val red = g4.q_2.u(stopRedLinear, startRedLinear, f, startRedLinear)
        val green = g4.q_2.u(stopGreenLinear, startGreenLinear, f, startGreenLinear)
        val blue = g4.q_2.u(stopBlueLinear, startBlueLinear, f, startBlueLinear)

        val redSrgb = linearToSrgb(red) * 255.0f
        val greenSrgb = linearToSrgb(green) * 255.0f
        val blueSrgb = linearToSrgb(blue) * 255.0f

        // Math.round on a Float returns an Int, and each channel lands in its own byte; an alpha
        // of 255 shifted left by 24 sets the sign bit, which is the normal packed form.
        return (Math.round(alpha * 255.0f) shl 24) or
                (Math.round(redSrgb) shl 16) or
                (Math.round(greenSrgb) shl 8) or
                Math.round(blueSrgb)
    }
}
