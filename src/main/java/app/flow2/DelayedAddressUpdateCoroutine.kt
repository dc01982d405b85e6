/*
 * Coroutine body that marks the map as not centered, waits 50 ms, then asks the repository to
 * update the address with DelayedAddressUpdateAction case 3. It can be passed directly as a
 * suspend (CoroutineScope) -> Unit; invoke ignores the scope and calls run.
 */
package app.flow2

import app.order8.OrderViewModel
import app.map.state.MapCenteredState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

internal class DelayedAddressUpdateCoroutine(
    private val viewModel: OrderScreenViewModel,
    private val repository: OrderViewModel,
) : suspend (CoroutineScope) -> Unit {

    /** As [StartHandlerWhenTrue] builds it to launch it; the continuation is unused. */
    constructor(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, viewModel: OrderScreenViewModel, repository: OrderViewModel) :
        this(viewModel, repository)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.dispatch(MapCenteredState(false))
        delay(50)
        val action = DelayedAddressUpdateAction(viewModel, 3)
        repository.updateAddress(action)
    }
}
