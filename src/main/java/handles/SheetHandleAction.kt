package handles

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * The drawing of a sheet's drag handle (R8 lambda group; [kind] 1: the tariff sheet's handle): a light
 * grey bar with round ends filling its box.
 */
class SheetHandleAction(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val draw = scope as DrawScope
        draw.drawRoundRect(color = Color.LightGray, cornerRadius = CornerRadius(draw.size.height / 2))
    }
}
