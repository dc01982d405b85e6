@file:JvmName("AppThemeRoles")

package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

// Theme roles under the second package name the list placeholders import them from.

/** The light grey surface colour (theme.colorSurface). */
val colorSurface: Color get() = theme.colorSurface

/** Headings' font family: the app's bold face. */
val styleHeading: FontFamily get() = theme.AppFonts.bold
