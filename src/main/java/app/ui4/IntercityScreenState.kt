package app.ui4

/**
 * Screen state of the intercity ticket creation screen.
 */
abstract class IntercityScreenState : ScreenState()
