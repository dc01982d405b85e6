package theme

import ui.PanelTheme

/** The app's themes for parts of a screen. */
object AppThemes {
    /** A bottom panel's buttons: the accent colour with white text. */
    val panel: PanelTheme get() = PanelTheme(AppColors.accent, AppColors.white)
}
