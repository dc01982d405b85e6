package app.haggle.state

/** The "accept a driver at the same price" switch was turned on or off. */
data class SetAutoApplyDriverEnabled(val enabled: Boolean) : HaggleAction()
