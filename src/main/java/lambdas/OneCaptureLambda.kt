package lambdas

import addressinputdomain.AddressInputInteractor
import app.address3.Address
import app.address3.PickedAddress
import trackdomain.TrackRouter
import wi0.k

/**
 * A callback holding one captured value; kind picks what it does with the value it is called with.
 * Kind 7: the map picker's address goes back from the address input screen, which closes.
 * Kind 12: the value is handed on to the callback captured. Kind 15: the order was cancelled, so
 * the tracking screen closes.
 */
class OneCaptureLambda(private val kind: Int, private val capture: Any?) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            7 -> {
                val interactor = capture as AddressInputInteractor
                interactor.onResult(PickedAddress(value as Address))
                interactor.router.closed.k(null, true)
            }
            12 -> (capture as Function1<Any?, Any?>).invoke(value)
            15 -> (capture as TrackRouter).closed.k(null, true)
            else -> throw IllegalStateException("no callback kind $kind")
        }
    }
}
