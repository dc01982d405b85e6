package design

/** The theme colours under the name the registration screens use. */
typealias AppColors = theme.AppColors
