package common

import androidx.compose.ui.Modifier

/** The coloured shadow modifier under the name the shared screen parts call it by; see [ui.ShadowModifierKt]. */
object Shadows {
    @JvmStatic
    fun shadow(modifier: Modifier, color: Long, alpha: Float, borderRadius: Float, shadowRadius: Float, offsetY: Float, mask: Int): Modifier =
        ui.ShadowModifierKt.coloredShadow(modifier, color, alpha, borderRadius, shadowRadius, offsetY, mask)
}
