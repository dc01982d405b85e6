/*
 * Starts the view model's incoming collection when run as a coroutine body; the scope goes unused.
 */
package app.draft

import kotlinx.coroutines.CoroutineScope

class InitialLoadCoroutine(
    private val viewModel: SocketViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.collectIncoming()
    }
}
