package app.scooter.action

/** The tariff details sheet is shown. */
data object TariffSheetShown : InsuranceIntent()
