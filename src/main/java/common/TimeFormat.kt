package common

import app.history.flow.DateFormatter

/** [time] (ISO date-time text) written by [formatter] in the user's language after [pattern]. */
fun formatTime(formatter: DateFormatter, time: String, pattern: String): String =
    formatter.formatWithTemplate(time, pattern)
