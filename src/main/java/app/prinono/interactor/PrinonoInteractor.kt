package app.prinono.interactor

import app.rennero.RideChoice
import kotlinx.coroutines.flow.MutableStateFlow

/** The arguments the carpool screen was opened with. */
class PrinonoConfig(@JvmField val arguments: Any?)

/** The carpool screen's router: the navigator and the screen's config. */
class PrinonoRouter(@JvmField val navigator: Any?, @JvmField val config: Any?)

/** When a carpool option departs. */
data class PrinonoSchedule(val timestamp: Long)

/** One carpool option: the [mode] it belongs to and its departure. */
data class PrinonoOption(val mode: RideChoice, val schedule: PrinonoSchedule)

/** The ticket being put together: the chosen range of items, seats, baggage and count. */
data class PrinonoDraft(
    var startIndex: Int = 0,
    var endIndex: Int = 0,
    var seats: Any? = null,
    var baggage: Any? = null,
    var count: Int = 1,
    var departureTime: Long? = null,
    var creating: Boolean = false,
)

/** The carpool screen's interactor: the options per mode, the chosen one and the ticket draft. */
class PrinonoInteractor(
    @JvmField val router: PrinonoRouter,
    @JvmField val options: List<PrinonoOption>,
    @JvmField val ticketId: String?,
    initialMode: RideChoice = RideChoice.I_WILL_GO,
) {
    @JvmField
    val mode = MutableStateFlow(initialMode)

    @JvmField
    val selectedOption = MutableStateFlow(options.firstOrNull { it.mode == initialMode })

    @JvmField
    val draft = MutableStateFlow(PrinonoDraft())

    @JvmField
    val isValid = MutableStateFlow(false)

    /** Applies [change] to a copy of the draft, which then replaces it. */
    fun update(change: (PrinonoDraft) -> Unit) {
        val next = draft.value.copy()
        change(next)
        draft.value = next
    }

    /** A ticket can be made once an option of the current mode is chosen and at least one place is asked for. */
    fun validate(): Boolean {
        val option = selectedOption.value ?: return false
        return option.mode == mode.value && draft.value.count > 0
    }
}

/** Records the range of items the user was at when the mode changed (kind 0) or a ticket was asked for (kind 1). */
class PrinonoSelect(
    private val interactor: PrinonoInteractor,
    private val startIndex: Int,
    private val endIndex: Int,
    private val kind: Int,
) : (PrinonoDraft) -> Unit {
    override fun invoke(draft: PrinonoDraft) {
        draft.startIndex = startIndex
        draft.endIndex = endIndex
        draft.creating = kind == 1
    }
}

/** Hands the created ticket on to [onResult]. */
class CreateCallback(private val kind: Int, private val onResult: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(ticket: Any?) {
        when (kind) {
            else -> onResult(ticket)
        }
    }
}
