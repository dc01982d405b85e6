package app.state

import app.model3.ClientBrameLin

/** A new state of the user's intercity draft account, published by the account store. */
data class AccountUpdate(val account: ClientBrameLin)
