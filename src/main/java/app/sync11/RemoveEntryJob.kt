/*
 * Drops the attachment whose id equals the key from the loaded ticket and dispatches the remaining
 * list as FetchPhotos.
 */
package app.sync11

import ticket.LoadedState
import ui.action.FetchPhotos

class RemoveEntryJob(
    private val owner: HistoryStore,
) {
    suspend operator fun invoke(key: String) {
        val state = (owner.stateFlowReadOnly.value as ui.action.State).screenState
        if (state !is LoadedState) return

        val loadedState = state as LoadedState
        val ticketInfo = loadedState.ticketInfo ?: return
        return with(ticketInfo) {
            // Returns without dispatching when there are no attachments or none has this id;
            // PhotoCache itself is not changed.
            val entries = attachments ?: return


            val entry = entries.find { it.id == key} ?: return
            val updatedEntries = entries.toMutableList().apply {
                remove(entry)
            }

            owner.dispatch(FetchPhotos(updatedEntries))
        }
    }
}
