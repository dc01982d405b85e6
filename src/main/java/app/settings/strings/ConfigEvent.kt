package app.settings.strings

/** The clipboard labels of the contacts the settings screen copies. */
object ConfigEvent {
    const val phoneLabel = "phone"
    const val emailLabel = "email"
}
