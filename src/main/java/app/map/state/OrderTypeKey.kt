package app.map.state

/** One order type a tariff offers, by the key it is listed under; [SetOrderTypes] carries the set of them. */
data class OrderTypeKey(val key: String)
