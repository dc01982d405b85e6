// Stands in for Compose material's Text and Divider under the names the readable screens call them
// by (app.pipeline2 Controls.Text, Dividers.Divider); colours may come as Color or as a packed long.
package app.pipeline2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import drawing.colorOf

object Controls {
    @Composable
    fun Text(
        text: String,
        modifier: Modifier = Modifier,
        color: Any? = null,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontFamily: FontFamily? = null,
        lineHeight: TextUnit = TextUnit.Unspecified,
        textAlign: TextAlign? = null,
    ) {
        androidx.compose.material.Text(
            text,
            modifier,
            if (color == null) Color.Unspecified else colorOf(color),
            fontSize,
            fontFamily = fontFamily,
            lineHeight = lineHeight,
            textAlign = textAlign,
        )
    }
}

object Dividers {
    @Composable
    fun Divider(modifier: Modifier = Modifier, color: Any? = null, thickness: Dp = 1.dp) {
        androidx.compose.material.Divider(modifier, if (color == null) Color.Black.copy(alpha = 0.12f) else colorOf(color), thickness)
    }
}
