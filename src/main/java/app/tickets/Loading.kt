package app.tickets

import app.ui4.ScreenState

/**
 * The tickets list before its first load has answered; shown as a spinner.
 */
data object Loading : ScreenState()
