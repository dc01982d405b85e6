package addresspick

import app.address3.Address
import app.dispatch2.ScreenTask
import intercityscreen.AddressController
import kotlin.coroutines.Continuation

/** Kind 0: the selected address's text goes into the picker's field. */
class AddressCallback(private val vm: AddressController, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> vm.reduce(address2.AddressFieldText((value as Address?)?.text ?: ""))
            else -> throw IllegalStateException("no callback kind $kind")
        }
    }
}

/** After the field is cleared, the addresses found for it are dropped. */
class AddressResetJob(private val vm: AddressController, c: Continuation<*>?) : ScreenTask() {
    override suspend fun run() {
        vm.reduce(address2.FoundAddressList(emptyList()))
    }
}

/** Looks up the addresses matching the query typed into the field; the found list goes into the state. */
class AddressSearchJob(private val vm: AddressController, private val query: address2.SearchQuery, c: Continuation<*>?) : ScreenTask() {
    override suspend fun run() {
        val interactor = vm.interactor as addresspickdomain.AddressPickInteractor
        vm.reduce(address2.FoundAddressList(interactor.search(query.query)))
    }
}
