/*
 * Coroutine body that raises the interactor's flag, then asks it to request payment for the first
 * selected payment option with the given enabled value, and lowers the flag again.
 */
package app.cards

import app.events3.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import mainstate.ScreenModel
import app.dispatch2.OrderViewModel

class ApplySelectionContinuation(
	private val viewModel: MainViewModel,
	private val enabled: Boolean

) : suspend (CoroutineScope) -> Unit {
	
	override suspend fun invoke(p1: CoroutineScope) {
		val base: BaseViewModel = this.viewModel
		(base.interactor as OrderViewModel).updateFlag(true)
		// The finally block lowers the flag on every exit, including the early return, an
		// exception or cancellation.
		try {
			// Without a selected option no payment is requested.
			val paymentOption = (base.stateFlowReadOnly.value as ScreenModel).paymentOptions
				.firstOrNull { it.isSelected }
				?: return
			(base.interactor as OrderViewModel).requestPayment(
				paymentOption,
				this.enabled,
				null
			)
		} finally {
			(base.interactor as OrderViewModel).updateFlag(false)
		}
	}
}
