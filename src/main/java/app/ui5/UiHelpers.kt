/*
 * Supplies three unrelated UI helpers: a divider followed by an arrow button that sends a sheet
 * toggle carrying the current progress, a looping two-colour gradient placeholder, and a media
 * type parser. The parser matches type and subtype at the start of the string, then walks the
 * remainder one parameter at a time. It collects name and value pairs and passes them, with the
 * original string, to the c0_2 constructor. The nullable variant turns a malformed string into
 * null.
 */
@file:JvmName("UiHelpers")

package app.ui5

import androidx.compose.animation.animateColor
import androidx.compose.runtime.c
import androidx.compose.runtime.d
import oj0.c
import oj0.d
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui3.AppTheme
import order2.OrderIntent
import java.util.Locale

import oj0.*
@Composable
fun CircularProgress(
    progress: Float,
    color: Color,
    backgroundColor: Color,
    performIntent: (OrderIntent) -> Unit,
) {
    // Maps progress 0 to -90 degrees, 0.5 to 0 and 1 to 90, animating between targets so the arrow
    // turns smoothly as progress changes.
    val rotation by animateFloatAsState(
        targetValue = 180f * progress - 90f
    )

    Divider(
        modifier = Modifier
            .padding(top = 8.dp, bottom = 8.dp)
            .height(48.dp)
            .width(1.dp),
        color = AppTheme.colorDivider
    )

    Button(
        onClick = { performIntent(OrderIntent.ToggleSheet(progress)) },
        modifier = Modifier
            .padding(top = 8.dp, bottom = 8.dp)
            .width(50.dp)
            .height(48.dp),
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        shape = RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor),
        contentPadding = PaddingValues(0.dp)
    ) {
        Icon(
            imageVector = Icons.Default.KeyboardArrowUp,
            contentDescription = null,
            tint = color,
            modifier = Modifier.rotate(rotation)
        )
    }
}

@Composable
fun SampleLabels() {
    val transition = rememberInfiniteTransition(label = "")
    // Both colours run the same 600ms linear tween in opposite directions and reverse each cycle,
    // so the gradient ends swap back and forth.
    val firstLabel by transition.animateColor(
        initialValue = Color(AppTheme.colorSky.toULong()),
        targetValue = Color(AppTheme.colorOverlay.toULong()),
        animationSpec = infiniteRepeatable(tween(600, easing = LinearEasing), RepeatMode.Reverse),
        label = ""
    )
    val secondLabel by transition.animateColor(
        initialValue = Color(AppTheme.colorOverlay.toULong()),
        targetValue = Color(AppTheme.colorSky.toULong()),
        animationSpec = infiniteRepeatable(tween(600, easing = LinearEasing), RepeatMode.Reverse)
    )

    Column {
        Card(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .height(232.dp),
            shape = RoundedCornerShape(10.dp)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Brush.verticalGradient(listOf(firstLabel, secondLabel)))
            )
        }

        LazyColumn {
            item {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Brush.horizontalGradient(listOf(firstLabel, secondLabel)))
                )
            }
        }
    }
}

fun String.parseMediaType(): oj0.c0_2 {
    val typeSubtype = oj0.c0_2.c.matcher(this)
    if (!typeSubtype.lookingAt()) {
        throw IllegalArgumentException("No subtype found for: \"$this\"")
    }
    val type = typeSubtype.group(1).lowercase(Locale.US)
    val subtype = typeSubtype.group(2).lowercase(Locale.US)

    // Names and values are interleaved, so index 2k is a name and 2k+1 its value.
    val parameterNamesAndValues = mutableListOf<String?>()
    val parameter = oj0.c0_2.d.matcher(this)
    // Parsing resumes right after the type and subtype match; each pass limits the parameter
    // matcher to the rest of the string and requires a match starting exactly at s.
    var s = typeSubtype.end()
    while (s < length) {
        parameter.region(s, length)
        if (!parameter.lookingAt()) {
            throw IllegalArgumentException("Parameter is not formatted correctly: \"" +
                substring(s) + "\" for: \"" + this + "\"")
        }

        val name = parameter.group(1)
        // A match that captures no name consumes its span and adds nothing to the list.
        if (name == null) {
            s = parameter.end()
            continue
        }

        // Group 2 is preferred and group 3 is used when it is absent; a group 2 value of 'abc'
        // becomes abc, while '' is kept as is because its length is only 2.
        var value = parameter.group(2)
        if (value == null) {
            value = parameter.group(3)
        } else if (value.startsWith("'") && value.endsWith("'") && value.length > 2) {
            // Single-quoted string. Strip the single quotes.
            value = value.substring(1, value.length - 1)
        }

        parameterNamesAndValues += name
        parameterNamesAndValues += value
        s = parameter.end()
    }

    return oj0.c0_2(this, parameterNamesAndValues.toTypedArray())
}

/**
 * Only IllegalArgumentException becomes null; any other exception from parsing still propagates.
 */
fun String.parseMediaTypeOrNull(): oj0.c0_2? = try {
    parseMediaType()
} catch (_: IllegalArgumentException) {
    null
}
