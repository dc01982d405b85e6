/*
 * Picks a preorder time for the draft order. It keeps a Calendar starting minExtraMinutes from
 * now, bounds it between that moment and one month ahead, and mirrors it into date and time text
 * flows. At construction, an existing preorderTime that parses replaces the calendar time and sets
 * hasInitialDate. confirm() writes the calendar as the order's preorder tag, then pops the sheet
 * on the main dispatcher.
 */
package timeslot

import android.text.format.DateUtils
import app.history.flow.DateFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import logging.Logger
import app.order11.OrderUseCase
import app.order11.OrderTagSync
import app.order.intent.TextPayloadD
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.requests.RequestConfigurator
import app.log.Logger2
import app.events3.AddressStore
import app.events3.ViewModelScope
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

class TimeSlotViewModel(
        private val container: TimeSlotStore,
        private val orderUseCase: OrderUseCase,
        private val dateTimeParser: DateFormatter,
        private val minExtraMinutes
        : Int
) : ViewModelScope(), AddressStore {

    /**
     * For example, at 10:00 with minExtraMinutes 30 this starts at 10:30. The text flows change
     * only when updateTexts reads it again.
     */
    var calendar: Calendar = Calendar.getInstance(TimeZone.getDefault()).apply { add(Calendar.MINUTE, minExtraMinutes) }
    val dateText = MutableStateFlow<String?>(null)
    val timeText = MutableStateFlow<String?>(null)
    val hasInitialDate = MutableStateFlow(false)
    val minTimeMillis: Long
    val maxTimeMillis: Long

    init {
        // Captured before any initial date is applied, so it stays at now plus minExtraMinutes
        // even when calendar is moved.
        minTimeMillis = calendar.timeInMillis
        maxTimeMillis = Calendar.getInstance(TimeZone.getDefault()).apply { add(Calendar.MONTH, 1) }.timeInMillis

        val initialDate = orderUseCase.getOrderInfo("-1")?.preorderTime
        if (initialDate == null)
            updateTexts() else try {
            hasInitialDate.value = true
            // Parsed without seconds. Any other layout throws and lands in the catch, which resets
            // hasInitialDate and shows the unchanged default calendar.
            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm").parse(initialDate)
                    ?: throw IllegalArgumentException("Can't parse initial date")
            calendar.time = date
            updateTexts()
        }
        catch (e: Exception) {
            Logger.instance
            Logger2.reportException(e)
            hasInitialDate.value = false
            updateTexts()
        }
    }

    /** The slot shown becomes the draft's preorder time (OrderTagSync); the sheet closes. */
    suspend fun confirm() {
        // Formatted with seconds, unlike the minute-only layout read in init.
        val text = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(calendar.time)
        orderUseCase.updateOrderState("-1", OrderTagSync(orderUseCase, TextPayloadD(text)))
        withContext(Dispatchers.Main) { container.exit() }
    }

    private fun updateTexts() {
        val date = calendar.time
        val timeFormatter = SimpleDateFormat("HH:mm")
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss")
        // A slot today goes through formatWith with a RequestConfigurator. Any other day is
        // formatted as day and month through the "dd MMMM" template.
        if (DateUtils.isToday(calendar.timeInMillis)) {
            val today = dateFormatter.format(date)
            dateText.value = dateTimeParser.formatWith(today, null, RequestConfigurator(today, 3))
        } else {
            val tomorrow = dateFormatter.format(date)
            dateText.value = dateTimeParser.formatWithTemplate(tomorrow, "dd MMMM")
        }
        // The time text uses a 24-hour clock, for example 14:05.
        timeText.value = timeFormatter.format(date)
    }

}
