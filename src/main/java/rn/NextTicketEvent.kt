package rn

import app.rennero.UserPrinonoTicket

/**
 * One of the user's tickets tapped in the "my orders" list: [index] is the number its details are shown under.
 */
class NextTicketEvent(val index: Int, val ticket: UserPrinonoTicket) : app.navigation.OrderMineIntent()
