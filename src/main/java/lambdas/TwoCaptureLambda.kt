package lambdas

import addresspickdomain.AddressPickInteractor
import app.address3.Address
import app.address3.AddressType

/**
 * A callback holding two captured values; kind picks what it does with the value it is called with.
 * Kind 11: the address search confirmed from the picker's field returns an address, which is
 * applied to the field type being edited (first capture: the field's address, second: the interactor).
 */
class TwoCaptureLambda(private val kind: Int, private val first: Any?, private val second: Any?) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            11 -> {
                val interactor = second as AddressPickInteractor
                interactor.selectAddress(interactor.addressType.value as AddressType, (value as Address?) ?: first as Address, null, null, null)
            }
            else -> throw IllegalStateException("no callback kind $kind")
        }
    }
}

/** The address search opened from a departure suggestion returns: the address goes to the suggestion's field. */
class SuggestionCallback(private val vm: intercityscreen.AddressController, private val action: address2.AddressSelectedAction) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val interactor = vm.interactor as AddressPickInteractor
        interactor.selectAddress(action.type, value as Address, null, null, addresspick.AddressCallback(vm, 0))
    }
}
