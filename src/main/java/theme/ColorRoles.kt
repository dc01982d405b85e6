@file:JvmName("ColorRoles")

package theme

import androidx.compose.ui.graphics.Color
import app.ui3.ThemeColorSet

// The theme's colours under the short role names the order and input screens read; each is
// resolved from the theme colour set on every read, like AppColors.

/** The brand's main colour. */
val colorPrimary: Color get() = ThemeColorSet.mainColor() as Color

/** The brand's accent, used where the other brand's main colour stands out. */
val colorHighlight: Color get() = ThemeColorSet.brandAccent() as Color

/** Light grey surface, the first stop of the placeholder gradient. */
val colorSurface: Color get() = ThemeColorSet.backgroundGrey() as Color

/** The placeholder gradient's second stop. */
val colorSky: Color get() = ThemeColorSet.greyThird() as Color

/** Titles. */
val colorTitle: Color get() = ThemeColorSet.mainBlack() as Color

/** Body text. */
val colorBody: Color get() = ThemeColorSet.mainBlack() as Color

/** Secondary text. */
val colorSecondary: Color get() = ThemeColorSet.greySecondary() as Color

/** Screen background. */
val colorBackground: Color get() = ThemeColorSet.background() as Color
