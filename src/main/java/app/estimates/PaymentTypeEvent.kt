/*
 * Wraps a single WrapperState payment value as a ValueBase subtype.
 */
package app.estimates

import app.hint.WrapperState

class PaymentTypeEvent(
    val paymentType: WrapperState
) : ValueBase()
