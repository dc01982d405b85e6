package motivation

import app.address4.AddressLoadCoroutine
import app.address4.AddressViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the favorite address the details screen shows (a new one, or the saved one by id). */
class MotivationLoadTask(private val viewModel: AddressViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AddressLoadCoroutine(viewModel).run()
    }
}
