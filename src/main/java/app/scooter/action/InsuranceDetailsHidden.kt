package app.scooter.action

/** The insurance details sheet is hidden. */
data object InsuranceDetailsHidden : InsuranceIntent()
