/*
 * Two composable entries, the settings header and the language row, each pass section a tag, a
 * title string and the handler.
 */
package settings

import androidx.compose.runtime.Composer
import kz.taksiregion.client.R
import panels.section

/** The settings screen's header and list entry. */
object SettingsContent {
    @JvmStatic fun SettingsHeader(handler: (Any?) -> Any?, composer: Composer, changed: Int) =
        section(composer, "settingsHeader", R.string.map_menu_settings, handler)

    @JvmStatic fun SettingsList(handler: (Any?) -> Any?, composer: Composer, changed: Int) =
        section(composer, "language", R.string.app_language, handler)
}
