/*
 * Wires the real mobile API client, order repository and pricing repository around one
 * ReferralState. It seeds that state with order "42" priced 1500, with haggle options 1400, 1500
 * and 1600, and points the base URL at a port with no listener. Asking for the current price must
 * fail before any price is written to the pricing state. Asking for 1600 must fail on the network
 * and leave 1500 there, not allowed.
 */
package app.haggle

import app.auth.AuthApiClient
import app.auth.BaseUrlHolder
import app.mobile.SmsReceiverController
import app.model3.ErrorCode
import app.model3.HaggleCostSharedModel
import app.model3.OrderInfoSharedModel
import app.model3.OrderProcessingCostSharedModel
import app.model3.OrderStatus
import app.model3.OrdersInfoMapSharedModel
import app.model3.SharedException
import app.model3.SimpleOrderProcessingCostSharedModel
import app.network.requests.MobileApiService
import app.order2.OrderRepository
import app.services.MobileServicesHolder
import app.ui4.HagglePriceController
import kotlinx.coroutines.runBlocking
import order.pricing.OrderPricingRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import referral.state.ReferralState
import java.net.ServerSocket

/** Raising the offered price: the current price is refused, and a failed change puts the order's price back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChangeHaggleCostUseCaseTest {
    private fun haggle(amount: Long) = HaggleCostSharedModel(0, amount, "$amount", "₸", "KZT", "$amount ₸")

    @Test
    fun theCurrentPriceIsRefusedAndAFailedChangeRollsBack() {
        val memory = ReferralState("")
        val api = MobileApiService(AuthApiClient(MobileServicesHolder(SmsReceiverController(RuntimeEnvironment.getApplication())), memory))
        val pricing = OrderPricingRepository(api, memory)
        val controller = HagglePriceController().apply { ordersStore = OrderRepository(api, memory); orderUseCase = pricing }
        memory.formStateFlow.value = OrdersInfoMapSharedModel("", mapOf("42" to OrderInfoSharedModel("42", OrderStatus.NEW,
            processingCost = OrderProcessingCostSharedModel("1500", "₸", "KZT", 0, "1500 ₸", null, "1500", null, null,
                listOf(haggle(1400), haggle(1500), haggle(1600)), null, null, null, null, null, null))))
        fun shown() = (pricing.offersState.value.map["42"] as SimpleOrderProcessingCostSharedModel?)?.let { it.amount to it.isAllowed }
        // Returns the SharedException the use case throws; if the use case succeeds, the null cast
        // throws and fails the test.
        fun change(amount: Long) = runCatching { runBlocking { ChangeHaggleCostUseCase(controller, "42", haggle(amount))() } }
            .exceptionOrNull() as SharedException
        // ServerSocket(0) binds a free port, reads it and closes it, leaving a port that is most
        // likely unused; getAndSet keeps the previous URL for the finally block.
        val host = BaseUrlHolder.baseUrl.getAndSet("http://127.0.0.1:" + ServerSocket(0).use { it.localPort } + "/") // nothing answers there
        try {
            assertEquals(ErrorCode.CAN_NOT_CHANGE_HAGGLE_COST, change(1500).exceptionType)
            assertEquals(null, shown())
            assertEquals(ErrorCode.CONNECTION_LOST, change(1600).exceptionType)
            assertEquals("1500" to false, shown())
        } finally {
            // Puts the base URL back so later tests reach their own server.
            BaseUrlHolder.baseUrl.set(host)
        }
    }
}
