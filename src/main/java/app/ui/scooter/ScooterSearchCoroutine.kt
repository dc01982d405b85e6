/*
 * Shows loading, then submits the phone and code through the presenter's interactor, whose
 * callback carries both values back to the presenter.
 */
package app.ui.scooter

import app.bonus3.BonusPhoneHandler
import app.json.DispatchingLambda
import bonus.ShowLoading

class ScooterSearchCoroutine(private val presenter: ScooterAmountPresenter, private val phone: String, private val code: String) {
    suspend fun run() {
        val loading = ShowLoading(isLoading = true)
        presenter.dispatch(loading)
        (presenter.interactor as BonusPhoneHandler).submitPhone(phone, code, DispatchingLambda(presenter, phone, code, 16))
    }
}
