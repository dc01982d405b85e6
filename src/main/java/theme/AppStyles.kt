package theme

import composition.PanelStyle
import androidx.compose.ui.graphics.Color

/** The app's panel styles. */
object AppStyles {
    /** The bottom action panel: the accent-coloured button with white title text. */
    val bottomPanel: PanelStyle
        get() = PanelStyle(AppColors.accent, Color.White, ButtonStyles.first)
}
