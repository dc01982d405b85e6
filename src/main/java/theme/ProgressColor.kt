package theme

import androidx.compose.ui.graphics.Color

/** The loading spinners' color: the theme's main color. */
val progressColor: Color get() = AppColors.progressColor
