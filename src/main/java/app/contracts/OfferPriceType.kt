package app.contracts

/**
 * The class type of an offer-price order (cargo carried at an offered price); the rating screen words its questions for
 * it. It is the view state the order button's offer-price strategy hands on to open the offer price screen.
 */
object OfferPriceType : ViewState
