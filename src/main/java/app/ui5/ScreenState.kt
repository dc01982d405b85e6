package app.ui5

/**
 * What the intercity ticket editor shows, e.g. its loaded ticket.
 */
abstract class ScreenState
