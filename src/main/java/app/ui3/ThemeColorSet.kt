/*
 * Resolves one theme colour per index as a Compose Color, mostly from colour resources through
 * applicationContext and, for the brand-dependent indices, from AppConfig.brand. The companion
 * exposes one shared instance for each index from 0 to 29, and callers invoke it to get the
 * colour; because invoke returns Any, the result must be cast to Color. Nothing is cached, so each
 * call reads the resource or the brand afresh.
 */
package app.ui3

import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import config.AppConfig
import kz.taksiregion.client.R

// Resolves one theme colour, chosen by index; some colours depend on the configured brand.
class ThemeColorSet(val index: Int) : () -> Any {

    /**
     * Resource lookups go through ContextCompat.getColor, which returns a packed ARGB Int that
     * Color wraps.
     */
    override fun invoke(): Any = when(index) {
        0 -> { Color(ContextCompat.getColor(applicationContext, R.color.background)) }
        1 -> { Color(ContextCompat.getColor(applicationContext, R.color.backgroundGrey)) }
        2 -> { Color(ContextCompat.getColor(applicationContext, R.color.darkGrey)) }
        // Brand-dependent entries compare AppConfig.brand by exact string: "Region" and
        // "FirstTaxi" have their own values, and any other brand, including a misspelt one, gets
        // the Region value.
        3 -> {
            when (AppConfig.brand) {
                "Region" -> Color(0xFFB7B5D5)
                "FirstTaxi" -> Color(0xFF95979C)
                else -> Color(0xFFB7B5D5)
            }
        }
        4 -> { Color(ContextCompat.getColor(applicationContext, R.color.error)) }
        5 -> { Color(ContextCompat.getColor(applicationContext, R.color.green)) }
        6 -> { Color(ContextCompat.getColor(applicationContext, R.color.greySecondary)) }
        7 -> { Color(ContextCompat.getColor(applicationContext, R.color.greyThird)) }
        // The main colour switches between resources rather than literals, so the FirstTaxi
        // partner shade comes from its own resource entry.
        8 -> {
            when (AppConfig.brand) {
                "Region" -> Color(ContextCompat.getColor(applicationContext, R.color.mainColor))
                "FirstTaxi" -> Color(ContextCompat.getColor(applicationContext, R.color.mainColorFirstTaxiPartner))
                else -> Color(ContextCompat.getColor(applicationContext, R.color.mainColor))
            }
        }
        9 -> { Color(ContextCompat.getColor(applicationContext, R.color.mainBlack)) }
        10 -> { Color(ContextCompat.getColor(applicationContext, R.color.orange)) }
        // Indices 11 and 12 hold the same three values; changing one branch does not change the
        // other.
        11 -> when (AppConfig.brand) {
            "Region" -> Color(0xFFEBEAFF)
            "FirstTaxi" -> Color(0xFFEBEBEB)
            else -> Color(0xFFEBEAFF)
        }
        12 -> when (AppConfig.brand) {
            "Region" -> Color(0xFFEBEAFF)
            "FirstTaxi" -> Color(0xFFEBEBEB)
            else -> Color(0xFFEBEAFF)
        }
        13 -> when (AppConfig.brand) {
            "Region" -> Color(0xFFFF791D)
            "FirstTaxi" -> Color(0xFFFFB433)
            else -> Color(0xFFFF791D)
        }
        14 -> { Color(ContextCompat.getColor(applicationContext, R.color.success)) }
        15 -> { Color(ContextCompat.getColor(applicationContext, R.color.violet10)) }
        16 -> { Color(ContextCompat.getColor(applicationContext, R.color.violet11)) }
        17 -> { Color(ContextCompat.getColor(applicationContext, R.color.violet12)) }
        18 -> { Color(ContextCompat.getColor(applicationContext, R.color.violet13)) }
        19 -> { Color(ContextCompat.getColor(applicationContext, R.color.violet14)) }
        20 -> { Color(ContextCompat.getColor(applicationContext, R.color.violet15)) }
        21 -> { Color(ContextCompat.getColor(applicationContext, R.color.violet16)) }
        // Literals such as these are 0xAARRGGBB Longs with alpha FF, so they are fully opaque and
        // are not affected by resource qualifiers.
        22 -> when (AppConfig.brand) {
            "Region" -> Color(0xFFF5F4FF)
            "FirstTaxi" -> Color(0xFFF1F1F1)
            else -> Color(0xFFF5F4FF)
        }
        // Indices 23 to 28 map to violet2 through violet7 in order, and the else branch gives
        // violet8, so index 29 and any unknown index both resolve to violet8.
        23 -> { Color(ContextCompat.getColor(applicationContext, R.color.violet2)) }
        24 -> { Color(ContextCompat.getColor(applicationContext, R.color.violet3)) }
        25 -> { Color(ContextCompat.getColor(applicationContext, R.color.violet4)) }
        26 -> { Color(ContextCompat.getColor(applicationContext, R.color.violet5)) }
        27 -> { Color(ContextCompat.getColor(applicationContext, R.color.violet6)) }
        28 -> { Color(ContextCompat.getColor(applicationContext, R.color.violet7)) }
        else -> { Color(ContextCompat.getColor(applicationContext, R.color.violet8)) }
    }

    /**
     * Each field wraps a fixed index whose branch above gives its colour, so adding a colour means
     * adding a branch before the else and a field here with a matching index.
     */
    companion object {

        @JvmField val background = ThemeColorSet(0)
        @JvmField val backgroundGrey = ThemeColorSet(1)
        @JvmField val darkGrey = ThemeColorSet(2)
        @JvmField val brandSurface = ThemeColorSet(3)
        @JvmField val error = ThemeColorSet(4)
        @JvmField val green = ThemeColorSet(5)
        @JvmField val greySecondary = ThemeColorSet(6)
        @JvmField val greyThird = ThemeColorSet(7)
        @JvmField val mainColor = ThemeColorSet(8)
        @JvmField val mainBlack = ThemeColorSet(9)
        @JvmField val orange = ThemeColorSet(10)
        @JvmField val brandTint = ThemeColorSet(11)
        @JvmField val brandTintSecondary = ThemeColorSet(12)
        @JvmField val brandAccent = ThemeColorSet(13)
        @JvmField val success = ThemeColorSet(14)
        @JvmField val violet10 = ThemeColorSet(15)
        @JvmField val violet11 = ThemeColorSet(16)
        @JvmField val violet12 = ThemeColorSet(17)
        @JvmField val violet13 = ThemeColorSet(18)
        @JvmField val violet14 = ThemeColorSet(19)
        @JvmField val violet15 = ThemeColorSet(20)
        @JvmField val violet16 = ThemeColorSet(21)
        @JvmField val brandLilac = ThemeColorSet(22)
        @JvmField val violet2 = ThemeColorSet(23)
        @JvmField val violet3 = ThemeColorSet(24)
        @JvmField val violet4 = ThemeColorSet(25)
        @JvmField val violet5 = ThemeColorSet(26)
        @JvmField val violet6 = ThemeColorSet(27)
        @JvmField val violet7 = ThemeColorSet(28)
        /**
         * violet8 relies on the else branch rather than a branch of its own.
         */
        @JvmField val violet8 = ThemeColorSet(29)
    }
}
