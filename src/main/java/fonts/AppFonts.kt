package fonts

/** The app's font families under this package's name; see [theme.AppFonts]. */
typealias AppFonts = theme.AppFonts
