@file:JvmName("LongColors")
// The material Text call the rent sheet makes with its colour as the packed long y2.ColorOps hands out (the
// compiled form): hands on to the real Text with the Color of the long. The imported Text that takes a Color
// is chosen first; this serves only the long form.
package app.rent.sheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
) = androidx.compose.material.Text(text, modifier, Color(color.toULong()), fontSize, fontWeight = fontWeight)
