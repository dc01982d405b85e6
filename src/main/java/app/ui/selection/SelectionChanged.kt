package app.ui.selection

/** The tab selection was changed by the user. */
object SelectionChanged
