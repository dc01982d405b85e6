/*
 * Suspending step that shows a refreshing invite state, waits, then hands selection processing to
 * the bonuses controller.
 */
package app.bonuses5

import app.bonuses6.BonusesLoadedResult
import app.model4.InviteRefreshing
import app.navigation3.BonusesController
import kotlinx.coroutines.delay

class DelayedLoader(private val host: BonusesHost, private val delay: Long) : SuspendNullary {
  override suspend fun invoke() {
    host.publishState(BonusesLoadedResult(InviteRefreshing, true))
    // Pauses for the given number of milliseconds.
    delay(delay)
    val controller = host.controller as BonusesController
    controller.processSelection(StateCollector(host), SelectionHandler(host, 2))
  }
}
