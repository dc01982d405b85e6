package app.sessions

internal class FirstLaunchUpdater(
    private val owner: AppStartupHandler,
) {
    /**
     * Writes false to the stored first-launch flag through the user queries.
     */
    suspend fun run() {
        owner.appStateRepository.database.userQueries.updateFirstAppLaunch(isFirstAppLaunch = false)
    }
}
