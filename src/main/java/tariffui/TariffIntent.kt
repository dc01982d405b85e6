package tariffui

/** What the user does on the tariff screen. */
sealed class TariffIntent

object TariffCloseClicked : TariffIntent()

object TariffResetClicked : TariffIntent()
