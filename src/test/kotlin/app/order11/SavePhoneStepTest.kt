/*
 * Drives SavePhoneStep against the in-process stub server. It starts the server, gives the user a
 * saved card, signs in through the app and takes the order use case from the app's service
 * container. It then reads the server-side default payment. The finally block stops the server
 * even when an assertion fails.
 */
package app.order11

import app.bottomsheet.ServiceType
import app.di.AppScope
import app.model3.OrderPaymentMethodSharedModel
import app.model3.PaymentMethod
import com.galvivo.Device
import com.galvivo.StartTest.Companion.signIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The step that saves a chosen payment method: the server pays with it from then on. */
@RunWith(RobolectricTestRunner::class)
class SavePhoneStepTest {
    @Test
    fun chosenCardBecomesThePaymentMethod() {
        val server = Device.startServer()
        try {
            val user = server.state.userByPhone("+7067234567")
            // The id given here, c1, is the one the payment model below carries, so the server can
            // match the saved method to this card.
            user.cards += stubs.server.Card("c1", "411111******1111", "visa", 0)
            val activity = signIn(server, "7067234567")
            val orders = (activity.serviceContainer.services[ServiceType.SHARED_LIBRARY_CONTROLLER] as AppScope).container().orderUseCase
            val card = OrderPaymentMethodSharedModel(PaymentMethod.CARD, "c1", "**** 1111", null, true, false, false)
            // runBlocking waits for the suspending step to finish, so the server state is read
            // only afterwards.
            runBlocking { SavePhoneStep(orders, card)() }
            assertEquals("card" to "c1", user.defaultPayment)
        } finally {
            server.stop()
        }
    }
}
