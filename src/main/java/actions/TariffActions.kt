package actions

import app.model3.ClientSettingsSharedModel

/** Asks the tariff store to fetch the tariffs again. */
data object RefreshTariffsAction : Action()

/** Sends the client's settings to the server. */
data class UpdateClientSettingsAction(val settings: ClientSettingsSharedModel) : Action()
