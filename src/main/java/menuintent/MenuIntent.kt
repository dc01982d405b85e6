package menuintent

/** What tapping an intercity menu item asks for. */
sealed interface MenuIntent
