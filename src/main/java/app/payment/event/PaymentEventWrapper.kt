/*
 * An Action subclass that carries one EventKind as paymentEventType.
 */
package app.payment.event

import app.action.Action
import app.payment.eventtype.EventKind

class PaymentEventWrapper(val paymentEventType: EventKind) : Action()
