package app.ticket.loaded

import app.ui4.IntercityScreenState

/**
 * The ticket screen could not load its draft because the connection was lost.
 */
data object ConnectionLostState : IntercityScreenState()
