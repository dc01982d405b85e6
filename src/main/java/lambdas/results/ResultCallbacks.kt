package lambdas.results

import address.router.AddressRouter
import app.dispatch3.ScreenNavigation
import prinono.router.PrinonoRouter

/** Kind 20 keeps the date picked on the carpool start screen; kinds 22 and 29 hand it to the callback they wrap. */
class ResultHandler(private val kind: Int, private val target: Any?) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            20 -> (target as PrinonoRouter).selectedDate.value = value
            else -> (target as Function1<Any?, Any?>).invoke(value)
        }
    }
}

/**
 * Kind 15 hands a sheet's result to [first] and closes the sheet ([second] is its navigation);
 * kind 18 hands the address picked on the map to the address screen's router [first].
 */
class ResultForwarder(private val kind: Int, private val first: Any?, private val second: Any?) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            15 -> {
                (first as Function1<Any?, Any?>).invoke(value)
                (second as ScreenNavigation<*>).navigator.back()
            }
            else -> (first as AddressRouter).onAddressPicked(value)
        }
    }
}
