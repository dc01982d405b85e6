/*
 * Builds a new FirstLaunchUpdater over the AppStartupHandler on each call and returns its run()
 * result.
 */
package app.actions2

import app.sessions.AppStartupHandler
import app.sessions.FirstLaunchUpdater

class ConfigSyncRetry(
    private val configLocator: AppStartupHandler
) {
    suspend operator fun invoke() = FirstLaunchUpdater(configLocator).run()
}
