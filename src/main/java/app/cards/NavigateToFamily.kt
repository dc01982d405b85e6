/*
 * Opens the family offer, routing navigation and dismissal back to the view model.
 */
package app.cards

public class NavigateToFamily(
    private val vm: PaymentCardsViewModel
) {
    public suspend fun invoke() {
        vm.router.openFamilyOffer(vm::onNavigateToFamily) { vm.onFamilyDismissed() }
    }
}
