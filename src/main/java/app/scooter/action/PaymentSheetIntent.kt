package app.scooter.action

/** The user opens the payment method sheet. */
data object PaymentSheetIntent : InsuranceEvent()
