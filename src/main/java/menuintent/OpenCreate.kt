package menuintent

/** Open the tab that creates a ticket. */
data object OpenCreate : MenuIntent
