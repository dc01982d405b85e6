/*
 * Suspending operator that publishes each invite state it receives, flagged as refreshing or not.
 */
package app.bonuses5

import androidx.fragment.app.z_2
import app.bonuses6.BonusesLoadedResult
import app.model4.InviteBase
import app.model4.InviteDetails
import app.model4.InviteFailure
import app.model4.InviteNone
import app.model4.InviteRefreshing

class StateCollector(private val host: BonusesHost) : SuspendOperator {
  override suspend fun invoke(it: Any?) = host.publishState(
    BonusesLoadedResult(
    it as InviteBase,
    when (it) {
      is InviteFailure    -> false
      // Only InviteRefreshing sets the flag; any value outside these four cases throws.
      InviteNone          -> false
      is InviteDetails    -> false
      is InviteRefreshing -> true
      else                -> throw z_2()
    }
  )
  )
}
