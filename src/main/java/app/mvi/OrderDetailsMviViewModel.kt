package app.mvi

import app.comment.intent.CommentSubmit
import app.comment.intent.CommentTextChanged
import app.comments2.OrderDetailsState
import app.events3.BaseViewModel
import app.model3.SubmissionDetailsSharedModel
import app.order.intent.OrderDetailsRequest
import app.orderdetails.OrderDetailsViewModel
import app.reducer.Action
import app.reducer.BaseState
import app.ui5.AddressListView

/** State change: the comment as typed. */
class CommentTextSet(@JvmField val text: String) : app.state.Action()

/** The order comment screen's reducer: the typed text replaces the comment. */
class OrderDetailsReducer : AddressListView() {
    override fun mergeFilter(state: BaseState, action: Action): BaseState =
        if (action is CommentTextSet) OrderDetailsState(action.text) else state
}

/**
 * The order comment screen's view model: it starts from the order's comment, takes the typed
 * text, and on submit sends a comment that is not blank (or clears one that was there) and closes.
 */
class OrderDetailsMviViewModel(interactor: OrderDetailsViewModel) :
    BaseViewModel(OrderDetailsState(interactor.title), OrderDetailsReducer(), interactor) {

    override fun handleIntent(intent: Any?) {
        val details = interactor as OrderDetailsViewModel
        when (intent) {
            is CommentTextChanged -> dispatch(CommentTextSet(intent.text))
            is CommentSubmit -> {
                if (!(intent.comment.isBlank() && details.title.isBlank())) {
                    val request = OrderDetailsRequest(details.orderId, SubmissionDetailsSharedModel(intent.comment.trim()))
                    details.orders.events.comments.tryEmit(request)
                }
                details.output.closed.value = true
            }
        }
    }
}
