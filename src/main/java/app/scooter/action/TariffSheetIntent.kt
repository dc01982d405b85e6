package app.scooter.action

/** The user opens the tariff details sheet. */
data object TariffSheetIntent : InsuranceEvent()
