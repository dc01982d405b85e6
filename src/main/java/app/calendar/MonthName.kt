package app.calendar

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.history.flow.DateFormatter
import java.time.Month

/** The name of [month], counted from 0 as Calendar.MONTH counts (0 is January), in the app's language. */
@Composable
fun monthName(month: Int): String = DateFormatter.monthName(LocalContext.current, Month.of(month + 1))
