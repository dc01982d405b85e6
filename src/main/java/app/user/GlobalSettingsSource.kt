package app.user

import app.model3.GlobalAppSettingsSharedModel

/** Where the app's global settings are kept once loaded (the settings use case reads them through its settings slot). */
interface GlobalSettingsSource {
    /** The global settings, or null while none are loaded. */
    fun globalSettings(): GlobalAppSettingsSharedModel?
}
