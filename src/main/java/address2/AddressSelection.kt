/*
 * Pairs an AddressType with a CommonAddressInfo, as an AddressAction subtype.
 */
package address2

import app.address3.AddressType
import app.address3.CommonAddressInfo

class AddressSelection(val selectedAddressType: AddressType, val address: CommonAddressInfo) : AddressAction()
