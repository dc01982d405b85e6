package app.ui3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

// The theme tokens under the names the contacts, comment and dialog screens use, read from the app's colour
// resources like the other tokens.

/** The brand colour: a focused field's underline, action links. */
val Accent: Color get() = ThemeColorSet.mainColor() as Color

/** The muted underline of an idle field and quiet icons. */
val Sand: Color get() = ThemeColorSet.greyThird() as Color

/** Main text. */
val PrimaryText: Color get() = primaryTextColor

/** Secondary text: hints and captions. */
val SecondaryText: Color get() = secondaryTextColor

/** Cards on a screen. */
val CardBackground: Color get() = cardBackgroundColor

/** The app's font family. */
val DefaultFontFamily: FontFamily get() = appFontFamily

/** Body text. */
val TextColor: Color get() = primaryTextColor

/** A screen's own background. */
val BackgroundColor: Color get() = screenBackgroundColor

/** Body text's font family. */
val BodyFontFamily: FontFamily get() = theme.AppFonts.body

/** Titles' font family. */
val TitleFontFamily: FontFamily get() = theme.AppFonts.title

/** No ripple: provided where a tap should not draw one. */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
val NoRippleConfiguration: androidx.compose.material.RippleConfiguration? = null
