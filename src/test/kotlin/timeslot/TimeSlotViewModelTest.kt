package timeslot

import app.bottomsheet.ServiceType
import app.di.AppScope
import app.history.flow.DateFormatter
import app.model3.OrderInfoSharedModel
import app.model3.OrderStatus
import app.model3.OrdersInfoMapSharedModel
import com.galvivo.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat

/** The pre-order time sheet opens on the draft's stored time, else on the earliest slot. */
@RunWith(RobolectricTestRunner::class)
class TimeSlotViewModelTest {
    /** A stored time replaces the earliest slot; one in another form falls back to the earliest slot; no time shows now plus the minimum. */
    @Test
    fun sheetOpensOnTheDraftsPreorderTime() {
        val app = RuntimeEnvironment.getApplication() as App
        val services = app.navigationDependencies.services
        val orders = (services[ServiceType.SHARED_LIBRARY_CONTROLLER] as AppScope).container().orderUseCase
        fun open(preorderTime: String?): TimeSlotViewModel {
            orders.orderRepository.store.value = OrdersInfoMapSharedModel("", mapOf("-1" to OrderInfoSharedModel("-1", OrderStatus.NEW, preorderTime = preorderTime)))
            return TimeSlotViewModel(TimeSlotStore(Args(app.navigationDependencies, 30)), orders, services[ServiceType.DATETIME_PARSER] as DateFormatter, 30)
        }
        fun shown(viewModel: TimeSlotViewModel) = Triple(viewModel.hasInitialDate.value, viewModel.dateText.value != null, viewModel.timeText.value)

        assertEquals(Triple(true, true, "09:05"), shown(open("2030-01-02T09:05")))
        val unreadable = open("02.01.2030 09:05")
        assertEquals(Triple(false, true, SimpleDateFormat("HH:mm").format(unreadable.calendar.time)), shown(unreadable))
        val earliest = open(null)
        assertEquals(Triple(false, true, SimpleDateFormat("HH:mm").format(earliest.calendar.time)), shown(earliest))
        assertEquals(earliest.minTimeMillis, earliest.calendar.timeInMillis)
    }
}
