package app.cards

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.selectdate.state.SelectDateViewModelHolder
import app.shared.SharedDataRepository
import app.ui.sync.SelectDateStore
import app.ui4.DeleteCardScreen
import cardcontent.PaymentContent
import cardcontent.PaymentContentUpdate
import cardcontent.PaymentSectionContent
import cardcontent.PlaceholderContent
import cards.ScreenModel
import mvi.composeWith

/**
 * The add-card list screen's content: DeleteCardScreen over the list's store, its [ScreenModel] made of
 * the methods loaded (a spinner while none are, the rows else), the card asked to be deleted, the family
 * account's card and the card-deleted message; a tap hands the item (or [paymentitems.AddCard],
 * [paymentintent.OpenFamilyAccount], a card's [cards.DeleteCardClicked], the dialogs' buttons) to the view model.
 */
object AddCardListComposables {
    @JvmField
    val content: (ValueHolder<*>, ComponentRenderer, androidx.compose.runtime.Composer, Int) -> Any? = { holder, _, composer, _ ->
        composeWith(composer) {
            val viewModel = remember(holder) {
                holder.value as? SelectDateStore ?: throw IllegalArgumentException("Argument type incorrect")
            }
            val state by viewModel.state.collectAsState()
            val cards by viewModel.cardsModel.state.collectAsState()
            val family by (viewModel.cardsModel.router.tracker.c as SharedDataRepository).zalveTixState.collectAsState()
            val list = state as SelectDateViewModelHolder
            val content = when {
                list.isLoading && list.items.isEmpty() -> PlaceholderContent
                list.isLoading -> PaymentContentUpdate(list.items)
                list.items.isEmpty() -> PaymentSectionContent
                else -> PaymentContent(list.items)
            }
            val model = ScreenModel(content, cards.cardForDelete, family?.pickedCardId, cards.cardForDelete != null, cards.isDeletedMessageVisible)
            DeleteCardScreen(model, viewModel::performIntent, viewModel.eventsFlow)
        }
    }
}
