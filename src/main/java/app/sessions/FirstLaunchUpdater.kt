package app.sessions

internal class FirstLaunchUpdater(
    private val owner: AppStartupHandler,
) {
    /**
     * Writes false to the stored first-launch flag through the app-state queries.
     */
    suspend fun run() {
        owner.appStateRepository.database.appStateQueries.updateFirstAppLaunch(isFirstAppLaunch = false)
    }
}
