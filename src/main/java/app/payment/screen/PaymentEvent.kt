/*
 * Actions that change a PaymentModel, one class per kind of change. Most carry the single new
 * value for one field of the model, while ItemTypeSelected names an option by both id and type,
 * and ErrorReceived carries the error flag together with its message.
 */
package app.payment.screen

import app.core.Action
import app.payment.PaymentOption
import app.payment.PaymentOptionType
import app.payment.PaymentSummary
import app.payment.model.Card

/** Changes of a [PaymentModel]. */
sealed class PaymentEvent : Action()

class ItemsLoaded(val options: List<PaymentOption>) : PaymentEvent()

/** Picks the option with this id and type. */
class ItemTypeSelected(val id: String, val type: PaymentOptionType) : PaymentEvent()

class TitleChanged(val title: String) : PaymentEvent()

class ErrorReceived(val hasError: Boolean, val message: String?) : PaymentEvent()

class LoadingStateChanged(val isLoading: Boolean) : PaymentEvent()

class RefreshChanged(val isRefreshing: Boolean) : PaymentEvent()

class ButtonVisibilityChanged(val isVisible: Boolean) : PaymentEvent()

class FooterVisibilityChanged(val isVisible: Boolean) : PaymentEvent()

class PageChanged(val page: Int) : PaymentEvent()

class CardChanged(val card: Card?) : PaymentEvent()

class BonusesUsageChanged(val useBonuses: Boolean) : PaymentEvent()

/**
 * The summary may be null, as the model's summary starts out; a summary that is present may still
 * hold a null cost.
 */
class SummaryLoaded(val summary: PaymentSummary?) : PaymentEvent()

class DetailsChanged(val details: String?) : PaymentEvent()
