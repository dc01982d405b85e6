package address2

import app.address3.AddressType
import app.address3.CommonAddressInfo

/**
 * Pairs the target field type with the chosen address, so both arrive together.
 */
class AddressSelection(@JvmField val selectedAddressType: AddressType, @JvmField val address: CommonAddressInfo) : AddressAction()
