/*
 * Builds a FlagReader over the AppStartupHandler on each call and returns its read() result.
 */
package app.actions2

import app.sessions.AppStartupHandler
import app.sessions.FlagReader

class ConfigPrefetcher(
    private val configLocator: AppStartupHandler
) {
    suspend operator fun invoke() = FlagReader(configLocator).read()
}
