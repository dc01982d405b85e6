package app.scooter.state

import app.core.Action

/** The tariff sheet's new description text. */
class TariffDescriptionChanged(val tariffDescription: String) : Action()
