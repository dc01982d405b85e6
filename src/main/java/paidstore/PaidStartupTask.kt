package paidstore

import app.order4.OrderViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Marks the options sheet's order as refreshing when the sheet opens. */
internal class PaidStartupTask(private val viewModel: OrderViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setRefreshing()
    }
}
