package app.contracts

/** The class type of an offer-price order (cargo carried at an offered price); the rating screen words its questions for it. */
object OfferPriceType : ClassType
