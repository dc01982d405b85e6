package app.bonuses5

import app.bonuses6.BonusesLoadedResult
import app.model4.InviteFailure
import app.navigation3.BonusesController
import kotlinx.coroutines.launch

/**
 * The bonuses screen's callbacks by kind: 0 (the promo dialog's exit) loads the balance again,
 * any other (a failed load) shows the failure.
 */
class SelectionHandler(private val host: BonusesHost, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val controller = host.controller as BonusesController
        controller.scope.launch {
            when (kind) {
                0 -> DelayedLoader(host, 0L).invoke()
                else -> host.publishState(BonusesLoadedResult(InviteFailure, false))
            }
        }
    }
}
