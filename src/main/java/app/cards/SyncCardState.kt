/*
 * Makes the given card the selected one unless cards are loading or it is already selected, and
 * sets router loading around the selection.
 */
package app.cards

import paymentitems.PaymentMethodItem as PaymentOption

public class SyncCardState(
    private val vm: PaymentCardsViewModel,
    private val card: PaymentOption
) {
    public suspend fun invoke() {
        if (vm.state.value.isLoading) return

        val selected = vm.state.value.cards.firstOrNull { it.isSelected }

        // A match needs both type and id to be equal. With no selected card, the check fails and
        // selection goes ahead.
        if (selected?.type == card.type && selected.id == card.id) return

        vm.router.setLoading(true)
        val confirm = vm.state.value.confirmRequired && vm.state.value.confirmAllowed
        vm.router.selectCard(card, confirm) { vm.onCardSelected(card) }
        vm.router.setLoading(false)
    }
}
