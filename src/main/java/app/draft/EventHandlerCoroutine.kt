/*
 * Turns one UI event into state dispatches on the view model and calls on the order presenter.
 * Each branch reads a fresh snapshot from stateFlowReadOnly.value. While isLoading is true,
 * ChangePrice and DiscardEvent skip their state work. SearchEvent sets that flag around draft
 * creation. The cost update, the draft search and the attach callbacks all lead back to the view
 * model through dispatch.
 */
package app.draft

import app.draft2.DraftNavigation
import app.listing2.AttachPhotosClick
import app.listing2.AutoApplySwitchClick
import app.listing2.ChangePrice
import app.listing2.ChangeSwitchState
import app.listing2.CloseEvent
import app.listing2.DiscardEvent
import app.listing2.HandleOrderButtonState
import app.listing2.NavigateNextEvent
import app.listing2.NavigatePreviousEvent
import app.listing2.NextDraftEvent
import app.listing2.PhotoUploadError
import app.listing2.PreviousDraftEvent
import app.listing2.SearchEvent
import app.listing2.SetIsLoading
import app.listing2.SetUserInput
import app.listing2.ShareDraftEvent
import app.listing2.UiEvent
import app.order13.OrderPresenter
import app.text.removeSpaces
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import orderComment.OrderCommentParams
import orderComment.ServiceConfig

class EventHandlerCoroutine(
    private val event: UiEvent,
    private val viewModel: SocketViewModel,
    private val repository: OrderPresenter
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        when (event) {
            is NavigatePreviousEvent -> {
                // Both the selected cost and each variant pass through removeSpaces, so indexOf
                // compares values in the same form.
                val selectedCost = removeSpaces(viewModel.stateFlowReadOnly.value.currentHaggleCost)
                val costs = viewModel.stateFlowReadOnly.value.haggleVariants.map { removeSpaces(it.cost) }
                val index = costs.indexOf(selectedCost)
                // Stays on the current cost when it is the first one or not in the list.
                val newCost = if (index > 0) costs[index - 1] else selectedCost
                repository.updateCost(newCost)
                viewModel.dispatch(NextDraftEvent)
            }

            is NavigateNextEvent -> {
                val selectedCost = removeSpaces(viewModel.stateFlowReadOnly.value.currentHaggleCost)
                val costs = viewModel.stateFlowReadOnly.value.haggleVariants.map { removeSpaces(it.cost) }
                // For costs [a, b, c]: index 0 moves to b, and index 1 moves to c. Index 2 equals
                // lastIndex and index -1 means not found, so in both cases the cost stays.
                val index = costs.indexOf(selectedCost)
                // Stays on the current cost when it is the last one or not in the list.
                val newCost = if (index in 0 until costs.lastIndex) costs[index + 1] else selectedCost
                repository.updateCost(newCost)
                viewModel.dispatch(PreviousDraftEvent)
            }

            is ChangePrice -> {
                val cost = event.price
                // The button is enabled only when the typed price exactly equals a variant cost,
                // compared without removing spaces.
                if (!viewModel.stateFlowReadOnly.value.isLoading) {
                    val costs = viewModel.stateFlowReadOnly.value.haggleVariants.map { it.cost }
                    viewModel.dispatch(HandleOrderButtonState(costs.contains(cost)))
                    viewModel.dispatch(SetUserInput(cost))
                }
                // The cost update is launched whether or not loading is in progress, and this
                // handler does not wait for it.
                viewModel.scope.launch {
                    (viewModel.interactor as OrderPresenter).updateCost(cost)
                }
            }

            is SearchEvent -> {
                viewModel.scope.launch {
                    // Setting the flag here makes ChangePrice and DiscardEvent skip their state
                    // work until createDraft returns.
                    viewModel.dispatch(SetIsLoading(true))
                    (viewModel.interactor as OrderPresenter).createDraft()
                    viewModel.dispatch(SetIsLoading(false))
                }
            }

            is AutoApplySwitchClick -> {
                // The new switch state reaches the UI state before the presenter records it
                // through setAgreed.
                viewModel.dispatch(ChangeSwitchState(event.switchState))
                (viewModel.interactor as OrderPresenter).setAgreed(event.switchState)
            }

            is AttachPhotosClick -> {
                (viewModel.interactor as OrderPresenter).handleResult({ viewModel.dispatch(RefreshList) })
            }

            is ShareDraftEvent -> {
                val comment = viewModel.stateFlowReadOnly.value.comment
                // The callback ignores the photo set it receives and only triggers a list refresh.
                val callback: (Set<PhotoEntity>?) -> Unit = { viewModel.dispatch(RefreshList) }
                val flow = repository.flow
                val params = OrderCommentParams(order = "draft", comment = comment, services = flow.args.services, replyBar = callback)
                // The comment, the services from the flow arguments and the refresh callback
                // travel with the navigation to the keepAliveFlow destination.
                flow.router.navigate(ServiceConfig.keepAliveFlow.value, params)
            }

            is CloseEvent -> {
                viewModel.dispatch(PhotoUploadError(DraftNavigation))
            }

            is DiscardEvent -> {
                // A discard made while loading is dropped, not queued.
                if (!viewModel.stateFlowReadOnly.value.isLoading) {
                    repository.resetOrder()
                }
            }
        }
    }
}
