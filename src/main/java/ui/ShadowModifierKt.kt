package ui

import androidx.compose.ui.Modifier

/** The coloured shadow modifier under the name the sheet's action button calls it by; see [app.ui4.drawColoredShadow]. */
object ShadowModifierKt {
    @JvmStatic
    fun coloredShadow(modifier: Modifier, color: Long, alpha: Float, borderRadius: Float, shadowRadius: Float, offsetY: Float, mask: Int): Modifier =
        app.ui4.drawColoredShadow(modifier, color, alpha, borderRadius, shadowRadius, offsetY, mask)
}
