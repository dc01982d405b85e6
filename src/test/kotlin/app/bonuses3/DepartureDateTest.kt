package app.bonuses3

import app.ticket.DayOption
import app.ticket.IntercityDate
import app.ticket.TimeOption
import android.os.SystemClock
import java.util.Calendar
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An intercity ticket's departure (buildDateInfo): today, tomorrow or a date; now (up to five minutes ahead), a time, or no time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DepartureDateTest {
    private val zone = TimeZone.getDefault()

    /** The framework's clock at the real time, in a zone where it is midday now, so no case crosses a midnight. */
    @Before
    fun middayZone() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        TimeZone.setDefault(TimeZone.getTimeZone("GMT%+d".format(12 - utcHour)))
    }

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /** The departure [minutes] from now, again if a minute turned meanwhile. */
    private fun inMinutes(minutes: Int): IntercityDate {
        while (true) {
            val minute = System.currentTimeMillis() / 60_000
            val info = buildDateInfo(Calendar.getInstance().apply { add(Calendar.MINUTE, minutes) }, false)
            if (System.currentTimeMillis() / 60_000 == minute) return info
        }
    }

    private fun day(daysAhead: Int, hour: Int, minute: Int) = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, daysAhead)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, 42)
    }

    @Test
    fun dayAndTimeFollowTheDistanceFromNow() {
        assertEquals(DayOption.TODAY to TimeOption.NOW, inMinutes(5).let { it.dayType to it.timeType })
        assertEquals(DayOption.TODAY to TimeOption.NORMAL, inMinutes(6).let { it.dayType to it.timeType })

        val tomorrow = day(1, 9, 5)
        val info = buildDateInfo(tomorrow, false)
        assertEquals(listOf(DayOption.TOMORROW, TimeOption.NORMAL, "09", "05"), listOf(info.dayType, info.timeType, info.hour, info.minutes))
        assertEquals(0, tomorrow.get(Calendar.SECOND))
        assertEquals(
            "%04d-%02d-%02dT09:05:00.000".format(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH) + 1, tomorrow.get(Calendar.DAY_OF_MONTH)),
            info.isoTime,
        )

        val later = buildDateInfo(day(3, 21, 40), true)
        assertEquals(listOf(DayOption.NORMAL, TimeOption.NOTHING, "21", "40"), listOf(later.dayType, later.timeType, later.hour, later.minutes))
    }
}
