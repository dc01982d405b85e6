/*
 * Runs as a suspend block that ignores its scope and calls refreshIfCached on the view model's
 * chat interactor.
 */
package app.flow.visibility

import chat.order.OrderChatViewModel
import kotlinx.coroutines.CoroutineScope

internal class RefreshCoroutine(private val viewModel: RegistrationViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val chatViewModel = (viewModel.interactor as OrderChatViewModel)

        chatViewModel.refreshIfCached()
    }
}
