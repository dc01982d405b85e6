package app.order8

import app.settings2.PageRefresher

class SettingsFlowCollector(private val viewModel: OrderViewModel) {
    /**
     * Refreshes the client settings through PageRefresher and returns its result unchanged.
     */
    suspend operator fun invoke() = PageRefresher(viewModel.settingsUseCase).refresh()
}
