package theme

import androidx.compose.material.RippleConfiguration
import app.ui3.TopBarStyles

/** The ripple the history rows' clicks draw: the top bar's normal border style, as the personal rows use. */
object ThemeStyles {
    @JvmField
    val base: RippleConfiguration = TopBarStyles.normalBorder
}
