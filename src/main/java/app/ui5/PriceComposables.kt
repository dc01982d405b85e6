package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

/** Price pieces (compiled form, caller's composer). */
object PriceComposables {
    /** One price: [text] in [fontFamily] on a chip clipped to [shape] and filled with the packed colour [color]; a tap runs [onClick]. */
    @JvmStatic
    fun PriceItem(text: String?, shape: Shape?, fontFamily: FontFamily?, color: Long, onClick: () -> Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            var modifier: Modifier = Modifier
            if (shape != null) modifier = modifier.clip(shape)
            Text(
                text ?: "",
                modifier.background(Color(color.toULong())).clickable { onClick() }.padding(horizontal = 12.dp, vertical = 8.dp),
                fontFamily = fontFamily
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
