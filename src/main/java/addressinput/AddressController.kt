package addressinput

/**
 * The intercity address details sheet's controller: the address picker's view model ([viewModel], which
 * takes the details entered) and [close], which leaves the sheet.
 */
class AddressController(@JvmField val viewModel: Any, @JvmField val close: () -> Unit)
