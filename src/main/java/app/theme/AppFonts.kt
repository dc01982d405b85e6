package app.theme

/** The theme fonts under the name the key-event file's rows use. */
typealias AppFonts = theme.AppFonts
