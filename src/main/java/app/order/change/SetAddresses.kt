package app.order.change

/**
 * @param departureAddress - пункт отправления
 * @param destinationAddress - пункт прибытия
 */
data class SetAddresses(
    val departureAddress: String,
    val destinationAddress: String?
) : CounterAction()
