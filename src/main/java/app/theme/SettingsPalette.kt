package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import app.ui3.AppTheme
import app.ui3.FontFamilies

// The settings rows' colours and face under the names they import; each is read from the app theme.
val White: Color get() = AppTheme.onPrimary
val TextPrimary: Color get() = AppTheme.textColor
val IconSecondary: Color get() = AppTheme.secondaryTextColor
val ArrowTint: Color get() = AppTheme.secondaryTextColor
/** The switch's unchecked thumb and track. */
val Haze: Color get() = AppTheme.colorInactive
val Warm: Color get() = AppTheme.divider
val ModalTagBackground: Color get() = AppTheme.loadingBackground
val ModalBackground: Color get() = AppTheme.colorSurface
val RobotoMaxMedium: FontFamily get() = FontFamilies.medium
