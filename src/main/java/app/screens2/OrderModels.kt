package app.screens2

import app.model3.PaymentMethodBase
import app.model3.ReceiptPaymentMethod
import app.state.ScanDispatcher

/** How the receipt was paid, as the flow mappers read it. */
internal val ReceiptPaymentMethod.type get() = kind

/** A card method's brand, as the flow mappers read it. */
internal val PaymentMethodBase.cardType get() = cardBrand()

/** The latest value the dispatcher's flow holds (null when it is not a state flow). */
internal val <T> ScanDispatcher<T>.value: T? get() = currentValue()
