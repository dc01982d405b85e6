package app.ui5

import order.OrderInfo

/** What a trip screen sends to its store. */
interface Intent {
    /** The sheet is shown (the order comment sheet sends it). */
    object Init : Intent
}

/** What the active order screen and the end-of-trip payment dialog send. */
sealed class TripIntent : Intent {
    object ConfirmOrderClicked : TripIntent()

    object CancelOrderClicked : TripIntent()

    /** Share the route of [orderInfo]. */
    data class ShareRouteClicked(val orderInfo: OrderInfo) : TripIntent()

    object OrderAnotherClicked : TripIntent()

    /** Offer a price for the order (the offer card or the offer action). */
    object PriceOfferClicked : TripIntent()

    object PaymentDialogDismissed : TripIntent()

    object PaymentDialogConfirmed : TripIntent()
}
