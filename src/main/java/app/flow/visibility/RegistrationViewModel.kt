package app.flow.visibility

import app.events3.BaseViewModel
import app.flowutil.WrappedFlow
import app.order.intent.ChatEventAcknowledged
import app.reducer.AppReducer
import chat.order.OrderChatViewModel
import chat.order.OrderStatusCheckLambda
import chat.order.StateSource
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import values.RegistrationUiState
import values.SubtitleValue
import values.TitleValue

/**
 * Screen state comes from the chat view model passed in, which also serves as the interactor for
 * later calls.
 */
class RegistrationViewModel(
        chat: OrderChatViewModel
) : BaseViewModel(RegistrationUiState(null, "", "", "", true), AppReducer(1), chat) {
    /**
     * Holds at most one pending signal; a new one replaces it, so emitting never suspends.
     */
    private val events2 = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** The signal the screen sends when it ends: the chat's order is loaded if it is missing. */
    val closeEvents: MutableSharedFlow<Unit> get() = events2

    /** One-shot side effects for the chat sheet (the typed text was sent). */
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    fun publish(effect: Any) {
        events.tryEmit(effect)
    }

    /** The exit signal the chat sheet closes on, under the name the screen content reads. */
    val effects get() = exitHandler

    /** What runs once the chat sheet has closed. */
    val onClose get() = onExit

    /**
     * The chat sheet's intents: opening it opens the order's chat where it is not open yet and
     * refreshes it; closing it sends the close signal. Typing, the send button, the title row's phone
     * button and a message's long press go to the handler of the chat's events
     * (ActionAdapter 11): the text typed is kept; sent through the chat use case, which clears the
     * field; the driver's call phone dialled; the message resent where its send failed.
     */
    override fun handleIntent(intent: Any?) {
        val chat = interactor as OrderChatViewModel
        when (intent) {
            app.ui4.ClickAction.CHAT_OPENED -> scope.launch { chat.loadOrderIfMissing(); refresh() }
            app.ui4.ClickAction.CHAT_CLOSED -> closeEvents.tryEmit(Unit)
            is app.chat.ChatEvent -> chatIntent(app.datepicker.intent.DatePickerRaw(intent.text))
            is app.chat.network.MessageSendMessage -> chatIntent(app.datepicker.intent.DatePickerTextEvent(intent.text))
            app.ui.stats.TopActionClicked -> chat.orderUseCase.getOrderInfo(chat.orderId)?.driverInfo?.assigneeCall?.phones?.firstOrNull()?.let {
                chatIntent(app.datepicker.intent.DatePickerDial(it))
            }
            is app.datepicker.intent.DatePickerEvent -> chatIntent(intent)
        }
    }

    private fun chatIntent(event: app.datepicker.intent.DatePickerEvent) {
        app.dispatch4.ActionAdapter(1, this, RegistrationViewModel::class.java, "performIntent", "performIntent(Ljava/lang/Object;)V", 0, 11)
            .invoke(event)
    }

    /** Refreshes the chat when its messages are already cached. */
    suspend fun refresh() = (interactor as OrderChatViewModel).refreshIfCached()

    private var pendingCount = 0

    /** Size of the list that last raised [ListChanged]; StateMapper reads and sets it. */
    @JvmField var itemCount = 0

    /** Hands a value mapped from the chat's events on to the reducer. */
    fun push(value: app.state.Action) = dispatch(value)

    /** Publishes a one-shot signal (such as [values.ListChanged]) to the screen. */
    fun emit(signal: Any) = publish(signal)
    /**
     * Every collector is launched in this scope and stops when the scope is cancelled.
     */
    init {

        events2.onEach {
                chat.loadOrderIfMissing() }.launchIn(this.scope)

        val exitAction = OrderStatusCheckLambda(chat::uiExit)
        WrappedFlow(StateSource(chat.orderUseCase.ordersInfoState.flow, chat, 1).onEach(exitAction), 5).launchIn(this.scope)

        chat.appStateFlow.onEach(VisibilityCollector(this, null) as suspend (Any?) -> Unit).launchIn(this.scope)

        this.scope.launch {

            // Title and subtitle are dispatched only when the chat already has a UI state, title
            // first.
            val uiState = (interactor as OrderChatViewModel).getUiState()

            if (uiState != null) {

                val titleValue = TitleValue(uiState.label)
                dispatch(titleValue)

                val subtitleValue = SubtitleValue(uiState.status)
                dispatch(subtitleValue)
            }
        }

        chat.orderFlow.onEach(StateMapper(this, null) as suspend (Any?) -> Unit).launchIn(this.scope)
    }

    /**
     * Base cancellation runs first, then at most one acknowledgement is published.
     */
    override fun cancelAll() {

        super.cancelAll()

        val chatViewModel = interactor as OrderChatViewModel

        chatViewModel.chatUseCase.let {

            val key = it.i

            // Only acknowledge when a session for this room is still registered
            if ((it.d as app.orders2.OrderChatRepository).sockets.sessions.get()[key] != null) {

                (it.c as app.scooter.events.ScooterEventHub).events.publish(ChatEventAcknowledged)
            }
        }
    }
}
