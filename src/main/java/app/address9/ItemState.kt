package app.address9

/**
 * Base of the entries an address list shows (found addresses, the favourite-address place);
 * id tells the entries apart.
 */
abstract class ItemState(val id: String)
