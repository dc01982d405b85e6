package app.theme

import androidx.compose.ui.graphics.Color

/** The brand's primary colour (filled buttons). */
val PrimaryColor: Color get() = theme.AppColors.accent

/** The brand's secondary colour (the selected mode's disabled button). */
val SecondaryColor: Color get() = theme.AppColors.disabledButtonBackground
