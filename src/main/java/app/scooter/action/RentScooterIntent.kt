package app.scooter.action

/** The user asks to rent the scooter with the chosen tariff and payment method. */
data object RentScooterIntent : InsuranceEvent()
