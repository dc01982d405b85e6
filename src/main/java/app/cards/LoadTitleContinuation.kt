/*
 * Coroutine body that dispatches a reset carrying the title and then awaits the interactor's
 * loadTitle.
 */
package app.cards

import app.events3.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import mainstate.CollectAction
import mainstate.ResetAction
import app.dispatch2.OrderViewModel

class LoadTitleContinuation(
	
	private val viewModel: MainViewModel,
	
	private val title: String

) : suspend (CoroutineScope) -> Unit {
	
	override suspend fun invoke(p1: CoroutineScope) {
		val base: BaseViewModel = viewModel
		
		base.dispatch(ResetAction(true, title))
		val result1: String? = (base.interactor as OrderViewModel).loadTitle()
		
		// A null result dispatches nothing, so the state stays as the reset left it.
		result1?.let { base.dispatch(CollectAction(it)) }
	}
}
