/*
 * Finishes the card-deletion dialog. If the user did not confirm, it only dismisses the dialog. If
 * confirmed, it dismisses, unselects the card if it was the selected one, tracks the deletion and
 * dispatches CardDeleted.
 */
package app.cards

import events.DeleteCardEvent
import screen.CardDeleted
import screen.CardDismissed
import app.scooter.events.ScooterEventHub as EventTracker

public class DeleteCardCoroutine(
    private val vm: PaymentCardsViewModel,
    private val confirmed: Boolean
) {
    public suspend fun invoke() {
        if (!confirmed) {
            vm.dispatch(CardDismissed())
            return
        }
        // If no card is pending deletion, nothing more happens, not even the dismissal.
        val id = vm.state.value.cardForDelete ?: return
        val selectedId = vm.state.value.selectedCardId

        vm.dispatch(CardDismissed())
        if (id == selectedId) {
            vm.router.unselectCard()
        }

        (vm.router.tracker.b as EventTracker).track(DeleteCardEvent(id))
        vm.dispatch(CardDeleted(true))
    }
}
