package address2

import app.address3.AddressField
import app.address3.AddressType
import app.address3.CommonAddressInfo
import app.state.BaseState

/**
 * loadedAddresses can be null and can also hold null items, so readers must handle both.
 */
data class AddressState(
    val isInternetAvailable: Boolean = true,
    val showServiceUnavailableDialog: Boolean = false,
    val firstAddress: AddressField,
    val secondAddress: AddressField,
    val selectedAddress: AddressType,
    val loadedAddresses: List<CommonAddressInfo?>?,
    val isAddressDetailsInputAvailable: Boolean = false,
) : BaseState()
