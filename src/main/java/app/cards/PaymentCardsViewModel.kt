package app.cards

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.backstack.Backstack
import app.bottomsheet.ServiceRegistry
import app.di.LogHelper
import app.model3.PaymentMethod
import app.network.requests.PluginHookG
import app.network.requests.postPaymentMethods
import app.payments.models.SetDefaultPaymentMethodRequest
import app.shared.SharedDataRepository
import com.google.android.material.datepicker.d_2
import family.familyScreen
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import paymentitems.PaymentMethodItem
import screen.CardDeleted
import screen.CardDismissed
import screen.LoadingChanged
import app.dialog.QuadSegment as FamilyScreenParams
import io.ktor.http.HttpMethod

/**
 * The payment cards screen's state: the saved cards (the selected one marked) and the selected
 * card's id, the card the user asked to delete (its confirmation shows while set), whether the
 * card-deleted message shows, whether a pick is going on, and whether picking a card asks for it to
 * be confirmed (only when required and allowed).
 */
data class PaymentCardsState(
    val cards: List<PaymentMethodItem> = emptyList(),
    val selectedCardId: String? = null,
    val cardForDelete: String? = null,
    val isDeletedMessageVisible: Boolean = false,
    val isLoading: Boolean = false,
    val confirmRequired: Boolean = false,
    val confirmAllowed: Boolean = false,
)

/**
 * The payment cards screen's store: its jobs (picking, deleting and reloading cards, the family
 * offer) read [state], change it through [dispatch] and reach the payments use case through [router].
 */
class PaymentCardsViewModel(@JvmField val router: PaymentCardsRouter) : ViewModel() {
    private val mutableState = MutableStateFlow(PaymentCardsState())

    val state: StateFlow<PaymentCardsState> = mutableState.asStateFlow()

    init {
        // A pick the router runs shows as the screen's loading.
        router.loading.onEach { dispatch(LoadingChanged(it)) }.launchIn(viewModelScope)
    }

    fun dispatch(action: Any) = mutableState.update { state ->
        when (action) {
            is CardDismissed -> state.copy(cardForDelete = null)
            is CardDeleted -> state.copy(isDeletedMessageVisible = action.visible)
            is LoadingChanged -> state.copy(isLoading = action.loading)
            else -> state
        }
    }

    /** The family offer's accept: the offer closes and the family account screen opens. */
    fun onNavigateToFamily() {
        router.familyOffer.value = null
        router.openFamily()
    }

    /** The family offer's dismissal. */
    fun onFamilyDismissed() {
        router.familyOffer.value = null
    }

    /** The user asked to delete the card [cardId]: its confirmation shows. */
    fun onDeleteClicked(cardId: String) = mutableState.update { it.copy(cardForDelete = cardId) }

    /** [card] became the payment method: it is marked selected. */
    fun onCardSelected(card: PaymentMethodItem) = mutableState.update { state ->
        state.copy(selectedCardId = card.id, cards = state.cards.map { it.copy(isSelected = it.id == card.id && it.type == card.type) })
    }
}

/** The family account offer while it is shown: what its accept and its dismissal run. */
class FamilyOffer(@JvmField val onNavigate: () -> Unit, @JvmField val onDismiss: () -> Unit)

/**
 * What the payment cards screen asks of the app: [tracker] is the payments use case (its action
 * receiver takes the screen's analytics events), [navigation] the screen's router with the services
 * the screens it opens take.
 */
class PaymentCardsRouter(
    @JvmField val tracker: d_2,
    @JvmField val navigation: Backstack,
    @JvmField val navigationDependencies: ServiceRegistry,
) {
    /** Whether a card is being made the payment method. */
    val loading = MutableStateFlow(false)

    /** The family account offer the screen shows while set. */
    val familyOffer = MutableStateFlow<FamilyOffer?>(null)

    fun setLoading(value: Boolean) {
        loading.value = value
    }

    /** Reloads and publishes the payment methods. */
    suspend fun reloadCards() = tracker.g()

    /** The deleted card was the payment method: cash is made the payment method. */
    suspend fun unselectCard() = tracker.requestPaymentMethod(PaymentMethod.CASH, null).block()

    fun openFamilyOffer(onNavigate: () -> Unit, onDismiss: () -> Unit) {
        familyOffer.value = FamilyOffer(onNavigate, onDismiss)
    }

    fun openFamily() = navigation.pushToTop(familyScreen, FamilyScreenParams(navigationDependencies))

    /**
     * Makes [card] the default payment method, auto-confirmed when [confirm] is set, then reloads and
     * publishes the payment methods and runs [onSelected]. A failure is logged and skips the rest.
     */
    suspend fun selectCard(card: PaymentMethodItem, confirm: Boolean, onSelected: () -> Unit) {
        try {
            val repository = tracker.c as SharedDataRepository
            val client = repository.api.client
            val scope = client.requestScope(false)
            val body = SetDefaultPaymentMethodRequest((if (card.type == paymentitems.Cash) PaymentMethod.CASH else PaymentMethod.CARD).value, card.id, confirm)
            client.execute { PluginHookG.apply(client, { client.postPaymentMethods(scope, body, HttpMethod.Post) }) }
            repository.publishPaymentsList(repository.fetchPaymentsList())
        } catch (e: Exception) {
            // 6 is the error priority
            LogHelper.log(6, e.stackTraceToString(), null)
            return
        }
        onSelected()
    }
}
