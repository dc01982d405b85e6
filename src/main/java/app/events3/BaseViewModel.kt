package app.events3

import app.ui5.ActionButton
import app.ui5.AddressListView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.state.Action
import app.state.BaseState
import wi0.*

abstract class BaseViewModel(
    initialState: BaseState,
    @JvmField val navigator: AddressListView,
    @JvmField val interactor: AddressStore
) {
    var exitHandler: wi0.s0_2<Any?>? = null
        private set

    var onExit: (() -> Unit)? = null
        private set

    /**
     * The interactor must also be a ViewModelScope, else construction throws ClassCastException.
     */
    private val interactorScope = interactor as ViewModelScope

    /**
     * Effects are delivered once; collectors that subscribe late do not receive earlier effects.
     */
    private val _effect = MutableSharedFlow<ActionButton>(replay = 0, extraBufferCapacity = 1)

    private val _state = MutableStateFlow(initialState)

    @JvmField
    val stateFlow = _state
    @JvmField
    val stateFlowReadOnly: StateFlow<BaseState> = _state.asStateFlow()
    /** The screen state, read by the screens' content. */
    @JvmField
    val state: StateFlow<BaseState> = stateFlowReadOnly
    @JvmField
    val eventsFlow = _effect
    /** The same state and effects under the names other screens' content reads them by. */
    @JvmField
    val uiState: StateFlow<BaseState> = stateFlowReadOnly
    @JvmField
    val stateLoader: StateFlow<BaseState> = stateFlowReadOnly
    @JvmField
    val effectFlow = _effect

    /**
     * The buffer is effectively unbounded, so tryEmit queues actions rather than dropping them;
     * new collectors get the last 10.
     */
    private val actions = MutableSharedFlow<Action>(
        replay = 10,
        extraBufferCapacity = Int.MAX_VALUE,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    @JvmField
    val scope = interactorScope.scope

    private val actionsJob: Job

    /**
     * Must follow the actions and scope initializers, which are still null before they run.
     */
    init {
        // Every dispatched action is handled off the caller's thread
        actionsJob = actions.onEach { action ->
            withContext(Dispatchers.Default) {
                // Actions are reduced one at a time; the next waits until this one is applied.
                _state.value = navigator.reduce(_state.value, action)
            }
        }.launchIn(scope)
    }

    fun setExitHandler(exitHandler: wi0.s0_2<Any?>, onExit: (() -> Unit)?) {
        this.exitHandler = exitHandler
        this.onExit = onExit
    }

    /** The screen factories' name for [setExitHandler]: the router's back events and what leaving does. */
    fun addOnBackPressAction(backEvents: wi0.s0_2<Any?>, onBack: () -> Unit) = setExitHandler(backEvents, onBack)

    // Cancels the running children of the scope while keeping the scope itself alive
    open fun cancelAll() {
        scope.coroutineContext[Job]?.children?.forEach { if (it !== actionsJob) it.cancel(null) }
    }

    /** Called when the screen leaves the router: stops all work of the view model and its interactor. */
    open fun clear() {
        scope.coroutineContext[Job]?.cancel(null)
    }

    /** What the screen's view model does with a user intent; screens without intents of their own ignore them. */
    open fun handleIntent(intent: Any?) {}

    /** Entry point for the screen content's intents (bound as viewModel::performIntent). */
    fun performIntent(intent: Any?) {
        handleIntent(intent)
    }

    fun dispatch(action: Action) {
        actions.tryEmit(action)
    }

    /** The screens' handlers name dispatching a state change reduce. */
    fun reduce(action: Action) = dispatch(action)

    /** The event dispatcher names dispatching a state change sendAction. */
    fun sendAction(action: Action) = dispatch(action)

    /** The screen's router: the interactor the store was built with. */
    val router: AddressStore get() = interactor

    /** The screens' handlers name emitting a one-shot effect sendEffect. */
    fun sendEffect(effect: ActionButton): Job = emitEffect(effect)

    fun emitEffect(newEffect: ActionButton): Job {
        return scope.launch {
            _effect.emit(newEffect)
        }
    }
}
