package destinations

/** The add-card web screen's route. */
const val AddCardWebDestination = "add_card_web"

/** The route the add-card sheet opens when getting the card form failed. */
const val ErrorDestination = "add_card_error"
