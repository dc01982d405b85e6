// Stands in for material's Text under the name the trip rating content calls it by
// (app.compose.render.TextBlock); hands on to the real composable.
package app.compose.render

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun TextBlock(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = Text(text = text, modifier = modifier, style = style, overflow = overflow, maxLines = maxLines)
