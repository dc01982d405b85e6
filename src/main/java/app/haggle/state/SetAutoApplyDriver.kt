package app.haggle.state

import app.contracts.AutoApplyDriver

/** The server's value of the "accept a driver at the same price" setting. */
data class SetAutoApplyDriver(val autoApplyDriver: AutoApplyDriver?) : HaggleAction()
