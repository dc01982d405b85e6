package address

/**
 * Address info as loaded for a place: a plain summary or a city with its zone and currency.
 */
sealed class AddressInfoBase
