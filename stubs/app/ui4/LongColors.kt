@file:JvmName("LongColors")
// The Compose calls the app.ui4 screens make with colours as the packed longs AppTheme hands out (the
// compiled form): they hand on to the real background, Text and TextStyle with the Color of the long.
// An imported Compose function that takes a Color is chosen first; these serve only the long form.
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.State

private fun packed(color: Long) = Color(color.toULong())

fun Modifier.background(color: Long, shape: Shape = RectangleShape): Modifier = background(packed(color), shape)

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textAlign: androidx.compose.ui.text.style.TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = TextStyle.Default,
) = androidx.compose.material3.Text(
    text = text, modifier = modifier, color = packed(color), fontSize = fontSize, fontFamily = fontFamily,
    letterSpacing = letterSpacing, textAlign = textAlign, lineHeight = lineHeight, overflow = overflow,
    maxLines = maxLines, style = style,
)

fun Modifier.coloredShadow(color: Long, alpha: Float = 0.2f, blurRadius: androidx.compose.ui.unit.Dp = 20.dp): Modifier =
    coloredShadow(color = packed(color), alpha = alpha, blurRadius = blurRadius)

fun TextStyle(
    color: Long,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontFamily: FontFamily? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
): TextStyle = TextStyle(color = packed(color), fontSize = fontSize, fontFamily = fontFamily, lineHeight = lineHeight)

@Composable
fun Surface(modifier: Modifier = Modifier, color: Long, content: @Composable () -> Unit) =
    androidx.compose.material.Surface(modifier = modifier, color = packed(color), content = content)

@Composable
fun animateColorAsState(targetValue: Long): androidx.compose.runtime.State<Color> =
    androidx.compose.animation.animateColorAsState(packed(targetValue))

@Composable
fun Icon(painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Long) =
    androidx.compose.material.Icon(painter, contentDescription, modifier, packed(tint))

/** A packed colour's Color with [alpha]. */
fun Long.copy(alpha: Float): Color = packed(this).copy(alpha = alpha)

fun TextSelectionColors(handleColor: Long, backgroundColor: Color): androidx.compose.foundation.text.selection.TextSelectionColors =
    androidx.compose.foundation.text.selection.TextSelectionColors(packed(handleColor), backgroundColor)

@Composable
fun Card(modifier: Modifier = Modifier, backgroundColor: Long, content: @Composable () -> Unit) =
    androidx.compose.material.Card(modifier = modifier, backgroundColor = packed(backgroundColor), content = content)

// The infinite colour animations the skeleton markers run with one end as the packed long AppTheme hands out
// (the compiled form): hand on to the real animateColor with the Color of the long. The imported animateColor
// that takes two Colors is chosen first; these serve only the mixed forms.
@Composable
fun InfiniteTransition.animateColor(
    initialValue: Long, targetValue: Color, animationSpec: InfiniteRepeatableSpec<Color>, label: String = "ColorAnimation",
): State<Color> = animateColor(Color(initialValue.toULong()), targetValue, animationSpec, label)

@Composable
fun InfiniteTransition.animateColor(
    initialValue: Color, targetValue: Long, animationSpec: InfiniteRepeatableSpec<Color>, label: String = "ColorAnimation",
): State<Color> = animateColor(initialValue, Color(targetValue.toULong()), animationSpec, label)
