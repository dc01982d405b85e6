package design

/** The theme fonts under the name the registration screens use. */
typealias AppFonts = theme.AppFonts
