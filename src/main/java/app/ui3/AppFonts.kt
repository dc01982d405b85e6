package app.ui3

/** The app's font families by role; the same object as theme.AppFonts, read here under app.ui3. */
typealias AppFonts = theme.AppFonts
