package booking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bookingevents.ResetSelection
import bookingevents.ValidateCode
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** A queue of messages a view model handles one at a time; [send] never blocks the caller. */
class MessageQueue internal constructor(private val channel: Channel<Any>) {
    fun send(message: Any) {
        channel.trySend(message)
    }
}

/** The booking screen: what is selected, the code checked last and whether it was valid. */
data class BookingState(val selected: Any? = null, val code: String? = null, val codeValid: Boolean? = null)

/**
 * The booking screen's view model: [actions] change the screen (drop the selection), [commands]
 * run checks (validate a code through [validate]).
 */
class BookingViewModel(private val validate: suspend (String) -> Boolean = { it.isNotBlank() }) : ViewModel() {
    private val mutableState = MutableStateFlow(BookingState())
    val state: StateFlow<BookingState> = mutableState.asStateFlow()

    private val actionChannel = Channel<Any>(Channel.UNLIMITED)
    private val commandChannel = Channel<Any>(Channel.UNLIMITED)
    val actions = MessageQueue(actionChannel)
    val commands = MessageQueue(commandChannel)

    init {
        viewModelScope.launch {
            for (action in actionChannel) {
                if (action == ResetSelection) mutableState.update { it.copy(selected = null) }
            }
        }
        viewModelScope.launch {
            for (command in commandChannel) {
                if (command is ValidateCode) {
                    val current = mutableState.value
                    if (!command.force && current.code == command.code && current.codeValid != null) continue
                    val valid = validate(command.code)
                    mutableState.update { it.copy(code = command.code, codeValid = valid) }
                }
            }
        }
    }

    /** Selects [item] on the booking screen. */
    fun select(item: Any?) = mutableState.update { it.copy(selected = item) }
}
