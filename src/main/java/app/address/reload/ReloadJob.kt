package app.address.reload

/** What the route stops screen is opened with: the screen arguments, the order and what gets a changed stop. */
class ReloadJob(@JvmField val arguments: Any?, @JvmField val orderId: String, @JvmField val onStopChanged: (Any?, Int) -> Unit)
