package paymentmodel

/** A price as the payment screen shows it: the amount, its currency and what it is for. */
data class PriceInfo(val amount: String, val currency: String, val description: String)

/** The order's pricing: its cost, the price shown, the discount, and the lines that make it up. */
data class PaymentPricing(val cost: Any?, val price: PriceInfo, val discount: Any?, val items: List<Any?>)

/** The order as the payment screen sums it up: the pickup address and the route after it. */
data class OrderSummary(val addressName: String?, val routeText: String?)
