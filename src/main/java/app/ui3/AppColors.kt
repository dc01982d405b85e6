package app.ui3

/** The app's colours by role; the same object as theme.AppColors, read here under app.ui3. */
typealias AppColors = theme.AppColors
