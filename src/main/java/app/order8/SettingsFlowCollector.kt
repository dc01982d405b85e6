package app.order8

import app.settings2.PageRefresher

class SettingsFlowCollector(private val viewModel: OrderViewModel) {
    /**
     * Passes null as PageRefresher's second argument and returns its result unchanged.
     */
    suspend operator fun invoke() = PageRefresher(viewModel.settingsUseCase, null).invoke()
}
