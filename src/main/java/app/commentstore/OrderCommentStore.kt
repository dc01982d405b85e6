package app.commentstore

import app.comment.CommentState
import app.comment.ExtraComment
import app.comment.ReasonComment
import app.dispatch2.ValueCollector
import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.Action
import app.ui5.AddressListView
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import orderComment.OrderCommentPresenter
import kotlin.coroutines.Continuation

/** The order comment screen's store. */
class OrderCommentStore(
    state: CommentState,
    reducer: AddressListView,
    presenter: AddressStore,
) : BaseViewModel(state, reducer, presenter) {

    /**
     * The sheet's close requests: its Done (or hiding it) sets a value other than false, and then the
     * comment typed is saved ([OrderCommentPresenter.saveComment]).
     */
    @Suppress("UNCHECKED_CAST")
    val effects: MutableSharedFlow<Unit> = MutableStateFlow<Any?>(false) as MutableSharedFlow<Unit>

    init {
        scope.launch {
            (effects as MutableStateFlow<Any?>).first { it != false }
            (interactor as OrderCommentPresenter).saveComment()
        }
    }

    /** The text typed ([ExtraComment]) is shown and kept as the comment; other intents change nothing. */
    override fun handleIntent(intent: Any?) {
        if (intent is ExtraComment) {
            (interactor as OrderCommentPresenter).onCommentChanged(intent.comment)
            post(ReasonComment(intent.comment))
        }
    }

    /** Applies a change to the comment's state. */
    fun post(action: Action) = dispatch(action)

    /** Runs [onEach] for every value [source] emits, while the store's scope lives. */
    fun observe(source: Flow<*>, onEach: () -> Any?): Job = scope.launch {
        source.collect { onEach() }
    }
}

/**
 * Pairs the latest values of the two flows the comment screen follows (whether the order takes a
 * comment for the driver, and the order draft).
 */
class CommentOptions(private val arity: Int, continuation: Continuation<*>?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = first to second
}

/** Applies each change the presenter reports to the comment store; other values are ignored. */
class CommentObserver(private val store: OrderCommentStore, continuation: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        if (value is Action) {
            store.post(value)
        }
    }
}
