/*
 * Reads the stored first-launch flag through the app-state repository.
 */
package app.sessions

internal class FlagReader(
    private val owner: AppStartupHandler,
) {
    suspend fun read(): Boolean =
        owner.appStateRepository.fetchFirstAppLaunch()
}
