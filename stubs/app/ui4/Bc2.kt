// Stand-in for the R8-named chip the map's bonus badge is drawn with (app.ui4.bc_2): [label] and
// [text] on a rounded background of the packed [color], called in the compiled form.
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mvi.composeWith

object bc_2 {
    /** [defaults] bit 1: no modifier given. */
    @JvmStatic
    fun b(modifier: Modifier?, text: String, label: String, color: Long, composer: Composer, changed: Int, defaults: Int) =
        composeWith(composer) {
            Row(
                modifier = (if (defaults and 1 != 0 || modifier == null) Modifier else modifier)
                    .background(Color(color.toULong()), RoundedCornerShape(50))
                    .padding(horizontal = 10.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(label, fontSize = 12.sp)
                Text(text, fontSize = 12.sp, modifier = Modifier.padding(start = 4.dp))
            }
        }
}
