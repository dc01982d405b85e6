package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import app.ui3.FontFamilies

// The trip screens' colours and fonts under the names they use, read from the app's theme.

/** The brand's accent (buttons, cursor, the filled part of a line). */
val AccentColor: Color get() = AppColors.accent

/** The screen's background. */
val BackgroundColor: Color get() = AppColors.background

/** An input field's background. */
val FieldBackground: Color get() = AppColors.blockBackground()

val TextPrimary: Color get() = AppColors.contentText()

val TextSecondary: Color get() = AppColors.secondary()

val BoldFont: FontFamily get() = FontFamilies.bold

val RegularFont: FontFamily get() = FontFamilies.regular
