/*
 * Wraps a phone input that clears focus when the keyboard flag turns off and colors its text
 * selection by brand. Also builds an endlessly animated two-color gradient that is passed to
 * caller content as a Brush. The two ImageWriter helpers work only on API 23 or higher, and a
 * writer must be created before images can be queued into it.
 */
@file:JvmName("PlaceholderIcon")

package app.ui4

import android.media.Image
import android.media.ImageWriter
import android.os.Build
import android.view.Surface
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.phone4.PhoneInputState
import config.AppConfig
import map.MapIntent
import theme.colorHighlight
import theme.colorPrimary
import theme.colorSky
import theme.colorSurface

@Composable
fun FocusedTaxiInput(
    state: PhoneInputState,
    userAgentResult: String?,
    intent: (Any) -> Unit,
    focusManager: FocusManager
) {
    // Both MutableState holders are passed to DecimalInput as they are, so it works on the same
    // state that survives recomposition here.
    val isFocused = remember { mutableStateOf(false) }
    val inputValue = remember { mutableStateOf(initialInputValue(16)) }
    // Only the FirstTaxi brand gets colorHighlight for the selection handles. Region and every
    // other brand get colorPrimary, and the selection background uses colorPrimary for all brands.
    val primaryColor = when (AppConfig.brand) {
        "Region" -> colorPrimary
        "FirstTaxi" -> colorHighlight
        else -> colorPrimary
    }

    // Keyed on the keyboard flag, so it must turn off again before focus is cleared a second time.
    LaunchedEffect(state.isShowKeyboard) {
        // When the flag is true nothing happens here; this effect only releases focus and never
        // requests it.
        if (!state.isShowKeyboard) {
            focusManager.clearFocus()
        }
    }

    // Custom styling for the focused field
    CompositionLocalProvider (
        LocalTextSelectionColors provides TextSelectionColors(
            handleColor = primaryColor,
            backgroundColor = colorPrimary.copy(alpha = 0.25f)
        )
    ) {
        DecimalInput(
            value = userAgentResult,
            intent = intent,
            focusManager = focusManager,
            isFocused = isFocused,
            inputValue = inputValue,
        )
    }

}

@Composable
@JvmName("GradientBackground")
fun GradientBackground(
    startColor: Color = colorSurface,
    endColor: Color = colorSky,
    content: @Composable (Brush) -> Unit,
) {
    // One transition drives both colors, so they stay in step on the same 600 ms clock.
    val transition = rememberInfiniteTransition()

    // Background color transitions
    val backgroundColor by transition.animateColor(
        startColor,
        endColor,
        animationSpec = infiniteRepeatable(
            tween(
                durationMillis = 600,
                easing = EaseOut
            ),
            repeatMode = RepeatMode.Reverse
        )
    )

    // This color runs the opposite way, so the gradient flips. At 0 ms it goes from startColor to
    // endColor, at 600 ms from endColor to startColor, and by 1200 ms it is back where it began.
    val secondaryColor by transition.animateColor(
        endColor,
        startColor,
        animationSpec = infiniteRepeatable(
            tween(
                durationMillis = 600,
                easing = EaseOut
            ),
            repeatMode = RepeatMode.Reverse
        )
    )

    val gradientColors = listOf(backgroundColor, secondaryColor)

    // Animated gradient background
    val backgroundBrush = Brush.linearGradient(
        colors = gradientColors
    )
    // A new Brush is built on every animation frame, and content is called again with it each
    // time.
    content(backgroundBrush)
}

/**
 * On API 22 or lower this throws a RuntimeException instead of returning. maxImages is passed
 * straight to ImageWriter.newInstance.
 */
fun newImageWriter(maxImages: Int, surface: Surface): ImageWriter {
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> ImageWriter.newInstance(surface, maxImages)
        else -> throw RuntimeException(
            "Unable to call newInstance(Surface, int) on API ${Build.VERSION.SDK_INT}. Version " +
                    "23 or higher required."
        )
    }
}

/**
 * Uses the same API 23 guard as newImageWriter; below that level the image is not queued and a
 * RuntimeException is thrown.
 */
fun queueInputImage(writer: ImageWriter, image: Image) {
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
            writer.queueInputImage(image)
        }

        else -> throw RuntimeException(
            "Unable to call queueInputImage() on API " + Build.VERSION.SDK_INT + ". " +
                    "Version 23 or higher required."
        )
    }
}
