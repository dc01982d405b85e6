package error2

/** The bonus transfer went through. */
data object Success : AddressResponseNetworkModelCompanion

/** The bonus transfer timed out. */
data object Timeout : AddressResponseNetworkModelCompanion

/** The bonus transfer found no connection. */
data object NetworkError : AddressResponseNetworkModelCompanion

/** The bonus transfer was refused to this account. */
data object AccessDenied : AddressResponseNetworkModelCompanion

/** The phone the bonuses were to go to is not valid. */
data object InvalidPhone : AddressResponseNetworkModelCompanion

/** The bonus transfer finished (sent last, after its result). */
data object Completed : AddressResponseNetworkModelCompanion
