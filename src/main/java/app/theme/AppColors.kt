package app.theme

/** The app's colours under the second package name some screens import them from. */
typealias AppColors = theme.AppColors
