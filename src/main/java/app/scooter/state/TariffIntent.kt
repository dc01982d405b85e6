package app.scooter.state

/** What the user does on the scooter tariff tile: system back, or a tap beside the card. */
sealed class TariffIntent {
    data object Back : TariffIntent()
    data object Dismiss : TariffIntent()
}
