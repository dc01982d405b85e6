package app.theme

import androidx.compose.ui.graphics.Color

/** The brand's primary colour (filled buttons). */
val PrimaryColor: Color get() = theme.AppColors.accent
