package app.map.state

/**
 * Data-class equality compares orderPoints element by element, in order.
 */
data class SetOrderForecastingAddresses(val orderPoints: List<Address>) : StateAction()
