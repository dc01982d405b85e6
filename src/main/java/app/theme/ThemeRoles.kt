@file:JvmName("AppThemeRoles")

package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

// Theme roles under the second package name the list placeholders import them from.

/** The light grey surface colour (theme.colorSurface). */
val colorSurface: Color get() = theme.colorSurface

/** Headings' font family: the app's bold face. */
val styleHeading: FontFamily get() = theme.AppFonts.bold

/** A screen's background under the header (theme.AppColors.background). */
val BackgroundColor: Color get() = theme.AppColors.background

/** A header's round back button (theme.AppColors.surface). */
val ButtonColor: Color get() = theme.AppColors.surface

/** A header's title text. */
val TextColor: Color get() = theme.AppColors.textPrimary()

/** A header's title font: the app's bold face. */
val AppFontFamily: FontFamily get() = theme.AppFonts.title
