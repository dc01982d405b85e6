package theme

import androidx.compose.ui.graphics.Color

/** The colour of a bottom sheet's drag handle. */
val HandleColor: Color get() = AppColors.handle()
