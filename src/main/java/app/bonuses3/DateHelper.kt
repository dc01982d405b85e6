/*
 * Shows a bordered date chip via BonusItem and turns a Calendar into an IntercityDate with day and
 * time labels and zero-padded fields. buildDateInfo clears seconds and milliseconds on the
 * Calendar it receives, so the caller's instance changes.
 */
@file:JvmName("DateHelper")

package app.bonuses3

import actions.ClickAction
import android.text.format.DateUtils
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.bonuses7.BonusItem
import app.pipeline2.ContentLocals
import app.ticket.DayOption
import app.ticket.IntercityDate
import app.ticket.TimeOption
import app.ui3.TopBarStyles
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

@Composable
fun DateChip(name: String, id: Int, showArrow: Boolean = true, itemClicked: ClickAction) {
    CompositionLocalProvider(
        ContentLocals.style.provides(TopBarStyles.normalBorder)
    ) {
        BonusItem(itemClicked, id, name, showArrow)
    }
}

fun buildDateInfo(cal: Calendar, vertical: Boolean): IntercityDate {
    val currentTime = Calendar.getInstance().apply {
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    // The difference is taken before cal's seconds are cleared, so cal's seconds still count.
    val timeDiff = cal.timeInMillis - currentTime.timeInMillis
    cal.set(Calendar.SECOND, 0)
    cal.set(Calendar.MILLISECOND, 0)

    val hours = TimeUnit.MILLISECONDS.toHours(timeDiff)
    // Both are whole totals: 90 minutes ahead gives hours 1 and minutes 90.
    val minutes = TimeUnit.MILLISECONDS.toMinutes(timeDiff)

    val day = when {
        DateUtils.isToday(cal.timeInMillis) -> DayOption.TODAY
        // Shifting back one day makes a time tomorrow fall on today.
        DateUtils.isToday(cal.timeInMillis - DateUtils.DAY_IN_MILLIS) -> DayOption.TOMORROW
        else -> DayOption.NORMAL
    }

    val time = when {
        vertical -> TimeOption.NOTHING
        // Past times give negative values and also land here; ten minutes ago gives minutes -10.
        hours < 1 && minutes <= 5 -> TimeOption.NOW
        else -> TimeOption.NORMAL
    }

    val isoFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss")

    val monthId = cal[Calendar.MONTH]
    val day2 = cal[Calendar.DAY_OF_MONTH]
    val iDay = isoFormatter.format(Date(cal.timeInMillis))

    var hour = cal[Calendar.HOUR_OF_DAY].toString()
    var minute = cal[Calendar.MINUTE].toString()
    // Pads single digits, so 7:05 yields "07" and "05".
    if(hour.length == 1){
        hour = "0$hour"
    }
    if(minute.length == 1){
        minute = "0$minute"
    }
    return IntercityDate(
        monthId,
        day2,
        hour,
        minute,
        cal.timeInMillis,
        day,
        time,
        iDay
    )
}
