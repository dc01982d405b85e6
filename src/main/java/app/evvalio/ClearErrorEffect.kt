package app.evvalio

class ClearErrorEffect(private val viewModel: LoadingPresenter) {
    suspend operator fun invoke() {
        // Only when no scooter is selected does this reopen the sheet and report a null selection.
        when {
            viewModel.stateFlowReadOnly.value.selectedScooter != null -> Unit
            else -> {
                viewModel.interactor.router.sheetOpen.value = true
                viewModel.interactor.router.args.onScooterSelected.invoke(null)
            }
        }
    }
}
