package app.navigation

import app.rennero.UserPrinonoTicket

/** What the "my orders" screen sends: go back, try loading again, or open one of the user's tickets. */
sealed class OrderMineIntent {
    object Back : OrderMineIntent()

    object Retry : OrderMineIntent()

    class OpenTicket(val ticket: UserPrinonoTicket) : OrderMineIntent()
}

/** A one-off event of the "my orders" screen; each scrolls its list back to the first item. */
sealed class OrderMineSideEffect
