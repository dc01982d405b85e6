/*
 * Resolves a Position to an address, retrying the lookup, and publishes the result as an
 * AddressSelection. After publishing, it sends a tariff update of BooleanStateC(false). Certain
 * lookup failures are turned into a placeholder address at the same coordinates, so the selection
 * flow still gets a value. Any other failure is rethrown, and then nothing is emitted.
 */
package app.order11

import app.address.AddressRequestCall
import app.address.AddressRetryCall
import app.model3.AddressSharedModel
import app.model3.ErrorCode
import app.model3.Position
import app.model3.SharedException
import app.order.intent.AddressSelection
import app.order.intent.BooleanStateC
import app.di.LogHelper
import app.util.retryWithDelay
import de0.a
import de0.h
import io.ktor.client.plugins.ResponseException

class FetchDeliveryAddressJob(
    private val owner: OrderUseCase,
    private val location: Position,
    private val notify: Boolean,
) {
    suspend fun run() {
        val address: AddressSharedModel = try {
            val addressRepository = owner.addressRepository
            // Up to 5 attempts, 500 ms apart
            retryWithDelay(
                5,
                500L,
                AddressRequestCall(addressRepository, null, location.lat, location.lng, null),
                AddressRetryCall(addressRepository, null),
            )
        } catch (e: Exception) {
            // Only GLA_SERVICE_UNAVAILABLE is logged and clears the app-state boolean flag. The
            // check below still decides whether to fall back or rethrow.
            if (e is SharedException &&
                e.exceptionType == ErrorCode.GLA_SERVICE_UNAVAILABLE
            ) {
                LogHelper.log(
                    2,
                    "Service not available by exceptionType = ${e.exceptionType}",
                    "KMM_DEBUG_ORDER_USE_CASE",
                )
                owner.appStateRepository.setBooleanFlag(false)
            }
            // The placeholder is used for one ResponseException status, for
            // GLA_SERVICE_UNAVAILABLE and for GY_NO_ADDRESS_FOUND. For example, a
            // GY_NO_ADDRESS_FOUND failure skips the flag step above but still gets the
            // placeholder.
            if (
                e is ResponseException && e.a.h() == de0.y.m ||
                (e is SharedException) && (
                    ErrorCode.GLA_SERVICE_UNAVAILABLE == e.exceptionType ||
                        ErrorCode.GY_NO_ADDRESS_FOUND == e.exceptionType
                    )
            ) {
                // The placeholder keeps the requested lat and lng, and its id carries the
                // "fakeID:" prefix.
                AddressSharedModel(
                    id = "fakeID:${xf0.d_2.a.e()}",
                    position = Position(location.lat, location.lng)
                )
            } else {
                // When this rethrows, no AddressSelection or tariff update is sent.
                throw e
            }
        }
        // The notify flag is passed through unchanged as the selection's flag.
        owner.actionReceiver.errorEvents.tryEmit(AddressSelection(address = address, flag = notify))
        owner.actionReceiver.sendTariffUpdate(tariffUpdateAction = BooleanStateC(false))
    }
}
