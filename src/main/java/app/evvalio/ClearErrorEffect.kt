/*
 * Effect that, when the presenter's state has no selected scooter, opens the sheet and passes null
 * to the router's selection callback; when a scooter is selected, it does nothing. It can be
 * launched directly as a coroutine body in the presenter's scope.
 */
package app.evvalio

class ClearErrorEffect(private val viewModel: LoadingPresenter, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As a coroutine body launched in the presenter's scope. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        when {
            viewModel.stateFlowReadOnly.value.selectedScooter != null -> Unit
            else -> {
                viewModel.interactor.router.sheetOpen.value = true
                viewModel.interactor.router.args.onScooterSelected.invoke(null)
            }
        }
    }
}
