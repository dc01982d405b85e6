/*
 * Keeps the intercity draft's typed fields in a store that starts with no content. It sends what
 * the route editor and the draft menu return back into that store as effects, and it declares the
 * screen's jobs, each built on the store.
 */
package bramelin.screen

import app.dispatch3.ScreenJob
import app.dispatch3.ScreenStore
import bramelin.ContactText
import bramelin.DepartureText
import bramelin.DestinationText
import bramelin.DraftState
import bramelin.OptionChanged
import bramelin.PlacePicked
import bramelin.SetPassengers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The intercity draft screen's store. */
class DraftViewModel(router: Any?, scope: CoroutineScope) : ScreenStore<DraftState>(DraftState(null), router, scope) {
    /**
     * Each known action replaces exactly one field. For example, SetPassengers(3) on a state with
     * passengers 1 gives passengers 3 and leaves the texts as they were. Any other action returns
     * the state unchanged.
     */
    override fun reduce(state: DraftState, action: Any): DraftState = when (action) {
        is DepartureText -> state.copy(departure = action.text)
        is DestinationText -> state.copy(destination = action.text)
        is ContactText -> state.copy(contact = action.text)
        is SetPassengers -> state.copy(passengers = action.count)
        else -> state
    }
}

/**
 * The draft screen's callbacks: kind 0 gets a place picked in the route editor, kind 1 what the
 * draft menu hands back.
 */
class DraftCallback(private val viewModel: DraftViewModel, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            // Kind 0 wraps the value in PlacePicked. Any other kind sends the value itself, with
            // Unit in its place when the value is null.
            0 -> viewModel.sendEffect(PlacePicked(value))
            else -> viewModel.sendEffect(value ?: Unit)
        }
    }
}

class OpenDraftJob(viewModel: DraftViewModel, continuation: Continuation<*>?) : ScreenJob(viewModel)

class RefreshDraftJob(viewModel: DraftViewModel, continuation: Continuation<*>?) : ScreenJob(viewModel)

class SaveDraftJob(viewModel: DraftViewModel, continuation: Continuation<*>?) : ScreenJob(viewModel)

/**
 * Keeps the OptionChanged event, with its option and checked flag, for the job to read.
 */
class OptionChangeJob(viewModel: DraftViewModel, @JvmField val event: OptionChanged, continuation: Continuation<*>?) :
    ScreenJob(viewModel)
