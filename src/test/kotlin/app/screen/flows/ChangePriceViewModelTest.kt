/*
 * Exercises ChangePriceViewModel.toggleHaggles while the base URL points where nothing listens, so
 * the call fails. It seeds the orders store with order 42 with its toggle state disabled.
 * Collectors are started before the call to record the router's root component and the view
 * model's status flow. The base URL is then restored and both recorded sequences are compared.
 */
package app.screen.flows

import app.auth.BaseUrlHolder
import app.backstack.Backstack
import app.bottomsheet.ServiceType
import app.contracts.AutoApplyDriver
import app.di.AppScope
import app.model3.HaggleCostSharedModel
import app.model3.OrderInfoSharedModel
import app.model3.OrderProcessingCostSharedModel
import app.model3.OrderStatus
import app.model3.OrdersInfoMapSharedModel
import app.model3.ToggleState
import app.order2.OrderRepository
import app.order9.OrderArgs
import com.galvivo.App
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import order.pricing.OrderPricingRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.ServerSocket

/** The auto-accept toggle on the change-price sheet, with the view model and use cases App's container builds. */
@RunWith(RobolectricTestRunner::class)
class ChangePriceViewModelTest {
    /** The loading sheet covers the call and leaves after a failure too; the toggle shows the choice, then rolls back to the order's. */
    @Test
    fun failedToggleHidesTheSheetAndRollsBack() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as App
        val container = (app.navigationDependencies.services[ServiceType.SHARED_LIBRARY_CONTROLLER] as AppScope).container()
        val router = app.navigationDependencies.services[ServiceType.ROUTER] as Backstack
        val haggles = container.hagglePriceController
        // The cast requires the haggle controller's order use case to be the
        // OrderPricingRepository itself, since the test drives it directly.
        val pricing = haggles.orderUseCase as OrderPricingRepository
        val cost = HaggleCostSharedModel(0, 1500, "1500", "₸", "KZT", "1500 ₸")
        (haggles.ordersStore as OrderRepository).store.value = OrdersInfoMapSharedModel("", mapOf("42" to OrderInfoSharedModel("42", OrderStatus.NEW,
            processingCost = OrderProcessingCostSharedModel("1500", "₸", "KZT", 0, "1500 ₸", null, "1500", null, null,
                listOf(cost), null, null, ToggleState.DISABLED, null, null, null))))
        // Sets order 42's cost to its single variant before the view model is created.
        pricing.updateOrderCost("42", cost, false)
        val viewModel = ChangePriceViewModel("42", ChangePriceRouter(OrderArgs(app.navigationDependencies, "42")), container.orderUseCase, haggles)
        val sheet = mutableListOf<Boolean>()
        val toggle = mutableListOf<AutoApplyDriver>()
        // UNDISPATCHED runs each collector up to its first suspension at once, so nothing emitted
        // from here on is missed. The sheet's first false is the router's value at subscription.
        val listeners = listOf(
            launch(start = CoroutineStart.UNDISPATCHED) { router.rootComponentState.collect { sheet += it != null } },
            launch(start = CoroutineStart.UNDISPATCHED) { viewModel.statusFlow.collect { toggle += it } })
        // ServerSocket(0) takes a free port and closes it again, so connections to that address
        // are refused.
        val host = BaseUrlHolder.baseUrl.getAndSet("http://127.0.0.1:" + ServerSocket(0).use { it.localPort } + "/") // nothing answers there
        try {
            viewModel.toggleHaggles(true) // the failure is logged, not thrown
            // All coroutines share the runBlocking thread, so yield lets the collectors take
            // pending emissions before the URL is restored and the lists are read.
            yield()
        } finally {
            BaseUrlHolder.baseUrl.set(host)
        }
        // The values are: no sheet, then the loading sheet while the call runs, then none again
        // after the failure.
        assertEquals(listOf(false, true, false), sheet)
        assertEquals(listOf(AutoApplyDriver.ENABLED, AutoApplyDriver.DISABLED), toggle)
        // The collectors never finish on their own, and runBlocking would not return while they
        // are active.
        listeners.forEach { it.cancel() }
    }
}
