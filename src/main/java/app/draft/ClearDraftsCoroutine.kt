/*
 * Resets the order through the presenter when run as a coroutine body, ignoring the given scope.
 */
package app.draft

import app.order13.OrderPresenter
import kotlinx.coroutines.CoroutineScope

class ClearDraftsCoroutine(
    private val repository: OrderPresenter
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        repository.resetOrder()
    }
}
