package app.navigation

/**
 * What the "my orders" screen sends: go back, try loading again, or open one of the user's tickets (rn.NextTicketEvent,
 * which its fetcher takes as the rn.AbstractLayer this is).
 */
abstract class OrderMineIntent : rn.AbstractLayer() {
    object Back : OrderMineIntent()

    object Retry : OrderMineIntent()
}

/** A one-off event of the "my orders" screen; each scrolls its list back to the first item. */
sealed class OrderMineSideEffect
