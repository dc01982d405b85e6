package order.state

/** The order option [id] was picked from the option row at [index]: an intent for the screen's store. */
class SelectOptionAction(@JvmField val id: String, @JvmField val index: Int)
