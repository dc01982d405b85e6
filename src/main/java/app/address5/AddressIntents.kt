package app.address5

/** The address sheet was dismissed: a one-off intent, without data. */
object AddressDismissIntent

/** Add the address to the favourites: a one-off intent, without data. */
object AddFavouriteAddressIntent

/** Edit the address: a one-off intent, without data. */
object AddressEditIntent

/** Save the address: a one-off intent, without data. */
object AddressSaveIntent

/** Clear the address field: a one-off intent, without data. */
object AddressClearIntent

/** Pick the address: a one-off intent, without data. */
object AddressSelectIntent
