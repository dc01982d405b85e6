@file:JvmName("LongColorsUi5")
// The Compose calls the app.ui5 screens make with colours as the packed longs AppTheme hands out (the
// compiled form): they hand on to the real background, Text and Icon with the Color of the long.
// An imported Compose function that takes a Color is chosen first; these serve only the long form.
package app.ui5

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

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
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = TextStyle.Default,
) = androidx.compose.material.Text(
    text = text, modifier = modifier, color = packed(color), fontSize = fontSize, fontFamily = fontFamily,
    letterSpacing = letterSpacing, textAlign = textAlign, lineHeight = lineHeight, overflow = overflow,
    maxLines = maxLines, style = style,
)

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Long) =
    androidx.compose.material.Icon(painter, contentDescription, modifier, packed(tint))

@Composable
fun androidx.compose.material3.ButtonDefaults.buttonColors(containerColor: Long, contentColor: Long): androidx.compose.material3.ButtonColors =
    buttonColors(containerColor = packed(containerColor), contentColor = packed(contentColor))
