/*
 * Builds a new FirstLaunchUpdater over the AppStartupHandler on each call and returns its run()
 * result.
 */
package app.actions2

import app.sessions.AppStartupHandler
import app.sessions.FirstLaunchUpdater

class ConfigSyncer(
    private val configLocator: AppStartupHandler
) {
    suspend operator fun invoke() = FirstLaunchUpdater(configLocator).run()
}
