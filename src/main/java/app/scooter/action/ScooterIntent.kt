package app.scooter.action

/** What the user taps on the scooter tariff sheet: the insurance card of the hourly or the per-minute tariff. */
sealed class ScooterIntent : InsuranceEvent() {
    data object HourlyInsuranceClick : ScooterIntent()
    data object MinuteInsuranceClick : ScooterIntent()
}
