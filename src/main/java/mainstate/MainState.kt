package mainstate

import app.state.Action
import app.state.BaseState
import paymentitems.PaymentMethodItem

/**
 * The payment-method screen's state: the methods to pick from, whether bonuses may be switched on,
 * the link the screen offers, and the title and loading flags its actions set.
 */
data class ScreenModel(
    val paymentOptions: List<PaymentMethodItem> = emptyList(),
    val bonusesAvailable: Boolean = false,
    val bonusesEnabled: Boolean = false,
    val link: String? = null,
    val title: String? = null,
    val isLoading: Boolean = false,
    val toggleVisible: Boolean = false,
) : core.BaseState() {
    /** The confirm button takes clicks once a method is picked and nothing is loading. */
    val buttonEnabled: Boolean get() = !isLoading && paymentOptions.any { it.isSelected }
}

/** What the payment-method screen asks its view model to do. */
sealed interface MainIntent

/** A payment method was picked. */
data class SelectOption(val value: PaymentMethodItem) : MainIntent

/** The method list of another host is opened. */
data object OpenSelection : MainIntent

data object CloseScreen : MainIntent

data object DismissScreen : MainIntent

/** The screen's title is loaded for [title]. */
data class LoadTitle(val title: String) : MainIntent

/** The given method is applied. */
data class ApplyAction(val value: PaymentMethodItem) : MainIntent

data object Reload : MainIntent

data class ShowLoading(val visible: Boolean) : MainIntent

data object Sync : MainIntent

data object Retry : MainIntent

data object OpenFullScreen : MainIntent

data class ToggleBonuses(val enabled: Boolean) : MainIntent

data object HideToggle : MainIntent

data object StartOrder : MainIntent

data object OpenLink : MainIntent

/** Sets the loading flag (false also ends a pending reload). */
data class ClearAction(val loading: Boolean) : Action()

data class BonusesToggled(val enabled: Boolean) : Action()

data class ToggleState(val visible: Boolean) : Action()

/** Starts loading the title [title]; [loading] is the loading flag meanwhile. */
data class ResetAction(val loading: Boolean, val title: String) : Action()

/** The loaded title. */
data class CollectAction(val title: String) : Action()

/** The methods the screen lists, as loaded (the chosen one marked). */
data class OptionsLoaded(val options: List<PaymentMethodItem>) : Action()

/** The business account's link, as its controller fetched it. */
data class LinkLoaded(val link: String) : Action()
