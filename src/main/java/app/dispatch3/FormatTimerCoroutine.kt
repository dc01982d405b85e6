/*
 * Emits the remaining time as mm:ss text in a SetTimer effect, or empty text once the time is zero
 * or less.
 */
package app.dispatch3

import app.code.SetTimer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.time.Duration

class FormatTimerCoroutine(private val viewModel: VerificationViewModel) {

    suspend operator fun invoke(value: Duration) {
        val mm: Long = value.inWholeMilliseconds
        val timeLeft = mm
        val timeLeft2 =
            when {
                // UTC keeps the local offset from shifting the minutes; for example, 90,000 ms
                // gives 01:30.
                timeLeft > 0L -> SimpleDateFormat("mm:ss", Locale.getDefault())
                    .apply { timeZone = TimeZone.getTimeZone("UTC") }
                    .format(Date(timeLeft))
                else -> ""
            }
        viewModel.emitEffect(SetTimer(time = timeLeft2))
    }
}
