package slots

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import banner.BannerData
import components.composeIn

/**
 * Composable slots (scope, composer, changed) selected by [kind]: 19 draws a banner card's title and
 * text; 16 is a text field's container, which draws nothing over the field's own border.
 */
class SlotContentLambda(private val kind: Int, private val value: Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            19 -> {
                val banner = value as BannerData
                composeIn(composer as Composer) {
                    Text(banner.title, color = theme.AppColors.textPrimary())
                    if (banner.text.isNotEmpty()) Text(banner.text, color = theme.AppColors.textSecondary())
                }
            }
            else -> Unit
        }
        return Unit
    }
}
