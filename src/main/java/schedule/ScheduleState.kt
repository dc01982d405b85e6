package schedule

/** When the ride is wanted: now, or at a time picked for later. */
enum class ScheduleOption { Now, Later }

/** The scheduling screen's state: the option chosen. */
data class ScheduleState(val option: ScheduleOption = ScheduleOption.Now)
