/*
 * Draws a pulsing skeleton placeholder for an address row, merges camera device state callbacks
 * into a single callback, and builds strings from a template without failing on bad arguments. In
 * the placeholder, one infinite transition drives two colors in opposite phase, and every bar is
 * painted with a gradient of those two colors. The formatter runs in two passes: it first turns
 * each argument into a string in place, then fills `%s` slots from left to right and reads the
 * converted values back.
 */
package app.ui4

import android.hardware.camera2.CameraDevice
import androidx.compose.runtime.R
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import camera.EmptyStateCallback
import camera.MultiStateCallback
import graphics.Gradients
import java.util.logging.Level
import java.util.logging.Logger
import kz.taksiregion.client.R
import app.ui3.AppTheme

@Composable
fun PulsingAddressMarker(
    modifier: Modifier
) {
    // A single transition drives both colors, so the two animations keep the same clock and stay
    // in lockstep.
    val infiniteTransition = rememberInfiniteTransition(label = "infinite transition")

    val colorPhase1 by infiniteTransition.animateColor(
        initialValue = AppTheme.skeletonBaseColor(),
        targetValue = AppTheme.SkeletonHighlightColor,
        animationSpec = infiniteRepeatable(
            animation = tween(600, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = ""
    )

    // This runs from the highlight color to the base color, the reverse of colorPhase1. When one
    // color reaches the base color the other reaches the highlight, so the gradient seems to
    // sweep. Each leg lasts 600 ms, and a full back-and-forth takes 1200 ms.
    val colorPhase2 by infiniteTransition.animateColor(
        initialValue = AppTheme.SkeletonHighlightColor,
        targetValue = AppTheme.skeletonBaseColor(),
        animationSpec = infiniteRepeatable(
            animation = tween(600, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = ""
    )

    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = AppTheme.CardBackgroundColor,
                shape = RectangleShape
            )
    ) {
        // The icon is pinned to the start edge. The Column's 40dp horizontal padding keeps the
        // bars clear of it.
        Image(
            painter = painterResource(R.drawable.ic_address_point),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 8.dp)
        )

        Column(
            modifier = Modifier
                .padding(horizontal = 40.dp, vertical = 8.dp)
        ) {

            // The 0.7 fraction applies to the Column's width after its padding, so this bar is
            // wider than the 0.4 bar below it.
            Box(
                modifier = Modifier
                    .height(15.dp)
                    .fillMaxWidth(.7f)
                    .background(
                        brush = Gradients.brushOf(
                            listOf(
                                colorPhase1,
                                colorPhase2
                            )
                        ),
                        shape = RoundedCornerShape(3.dp)
                    )
            )

            Box(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .height(15.dp)
                    .fillMaxWidth(.4f)
                    .background(
                        brush = Gradients.brushOf(
                            listOf(
                                colorPhase1,
                                colorPhase2
                            )
                        ),
                        shape = RoundedCornerShape(3.dp)
                    )

            )
        }

        // This short bar is aligned to the end of the outer Box and takes a tenth of that Box's
        // width. It is drawn last, so it sits over the Column if the two overlap.
        Box(
            modifier = Modifier
                .padding(end = 8.dp)
                .height(15.dp)
                .fillMaxWidth(.1f)
                .background(
                    brush = Gradients.brushOf(
                        listOf(
                            colorPhase1,
                            colorPhase2
                        )
                    ),
                    shape = RoundedCornerShape(3.dp)
                )
                .align(Alignment.CenterEnd)

        )
    }
}

/**
 * The result depends on the list size. With no callbacks it returns an EmptyStateCallback, with
 * one it returns that callback unchanged, and with more it wraps them all in a MultiStateCallback.
 */
fun combineStateCallbacks(callbacks: ArrayList<CameraDevice.StateCallback>): CameraDevice.StateCallback {
    return when {
        callbacks.isEmpty() -> EmptyStateCallback()
        callbacks.size == 1 -> callbacks[0]
        else -> MultiStateCallback(callbacks)
    }
}

fun formatMessage(
    message: String,
    vararg args: Any?
): String {
    // The cast lets the loop overwrite the argument array with strings. The substitution loops
    // below then read those converted values through args.
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    // Each argument is replaced in place by its string form; a failing toString() is logged and described instead
    for (index in values.indices) {
        val o = values[index]
        values[index] = if (o == null) {
            "null"
        } else {
            try {
                o.toString()
            } catch (e: Exception) {
                // This builds a fallback identity from the class name, '@' and the hex identity
                // hash, without calling the object's own toString.
                val objectToString = o.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(o))
                val logger = Logger.getLogger("com.google.common.base.Strings")
                logger.logp(
                    Level.WARNING,
                    "com.google.common.base.Strings",
                    "lenientToString",
                    "Exception during lenientFormat for $objectToString",
                    e
                )
                // The failing argument is rendered as `<ClassName@hash threw ExceptionClass>`, so
                // the formatting continues.
                StringBuilder("<").append(objectToString).append(" threw ").append(e.javaClass.name)
                    .append(">").toString()
            }
        }
    }
    var templateStart = 0
    var i = 0
    // The capacity is only an estimate of the message length plus 16 characters per argument; the
    // builder grows if that is too small.
    val builder = StringBuilder(
        message.length + args.size * 16
    )
    while (i < args.size) {
        // Example: with the template "a=%s b=%s" and the single argument 1, the first pass writes
        // "a=1". The loop then stops because the arguments have run out, so the remaining " b=%s"
        // is appended literally.
        val placeholderStart = message.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(message, templateStart, placeholderStart)
        builder.append(args[i])
        // The scan resumes after the two characters of "%s".
        templateStart = placeholderStart + 2
        i++
    }
    builder.append(message, templateStart, message.length)
    // Arguments without a matching placeholder are appended in brackets
    if (i < args.size) {
        builder.append(" [")
        builder.append(args[i++])
        while (i < args.size) {
            builder.append(", ")
            builder.append(args[i++])
        }
        builder.append(']')
    }
    return builder.toString()
}
