package app.ui4

/**
 * What an intercity ticket screen shows, e.g. its loaded ticket.
 */
abstract class ScreenState
