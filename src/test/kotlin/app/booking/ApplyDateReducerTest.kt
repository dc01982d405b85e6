/*
 * Builds a carpool date for tomorrow at 14:07 with buildDateModel, once with and once without the
 * no-time mark. It then runs ApplyDateReducer with a day five days ahead over a creation form and
 * over a search. The checks are that the reducer returns the same state type, replaces only month
 * and day, and keeps hour, minutes and TimeOption.
 */
package app.booking

import app.rennero.ClientPassenger
import app.rennero.DateInfo
import app.rennero.PrinonoCreationData
import app.rennero.PrinonoData
import app.rennero.PrinonoDate
import app.rennero.RideChoice
import app.rennero.TimeOption
import app.rennero.TransportType
import app.ui5.buildDateModel
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A carpool trip's day picked on the calendar: the day changes, the time of day and a "no time" mark stay. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApplyDateReducerTest {
    private fun date(noTime: Boolean) = buildDateModel(Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.HOUR_OF_DAY, 14)
        set(Calendar.MINUTE, 7)
    }, noTime)

    private fun PrinonoDate.shown() = listOf(month, day, hour, minutes, timeType)

    @Test
    fun aPickedDayKeepsTheTimeOfDayAndTheNoTimeMark() {
        val picked = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 5) }
        // Calendar months are zero-based, and the expected month is read from the same Calendar,
        // so PrinonoDate's month must use that numbering for the assertion to hold.
        val pick = DateInfo(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH))
        val month = picked.get(Calendar.MONTH)
        val day = picked.get(Calendar.DAY_OF_MONTH)

        val form = PrinonoCreationData(
            RideChoice.I_WILL_GO, listOf(TransportType.PASSENGER), TransportType.PASSENGER, null, null, date(false),
            listOf(ClientPassenger(null, null, null, null)),
        )
        val created = ApplyDateReducer(pick, 1).invoke(form) as PrinonoCreationData
        // Hour and minutes come back as zero-padded strings, so 14:07 shows as "14" and "07".
        assertEquals(listOf(month, day, "14", "07", TimeOption.NORMAL), created.date.shown())

        val search = PrinonoData(RideChoice.I_WILL_TAKE, emptyList(), TransportType.PASSENGER, null, null, date(true), emptyList(), 0, 0)
        val searched = ApplyDateReducer(pick, 0).invoke(search) as PrinonoData
        assertEquals(listOf(month, day, "14", "07", TimeOption.NOTHING), searched.date.shown())
    }
}
