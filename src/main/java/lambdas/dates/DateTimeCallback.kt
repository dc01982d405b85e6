package lambdas.dates

import app.prinono.interactor.PrinonoInteractor
import app.prinono.model.PrinonoTime
import bramelin.screen.DraftViewModel
import java.util.Calendar
import prinono.form.router.TicketFormRouter
import prinono.model.TripTime
import timepicker.TimeOfDay

/**
 * Gets the date picked (a Calendar) and keeps the time of day the departure had. Kind 9 hands the
 * departure to the intercity draft, kind 4 sets it in the carpool ticket form, kind 19 in the carpool screen's draft. Picking today with a
 * time already past keeps the present time.
 */
class DateTimeCallback(private val target: Any?, private val time: Any?, private val today: Any?, private val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val picked = value as Calendar
        val departure = picked.clone() as Calendar
        when (time) {
            is TimeOfDay -> departure.set(Calendar.HOUR_OF_DAY, time.hour).also { departure.set(Calendar.MINUTE, time.minute) }
            is TripTime -> departure.set(Calendar.HOUR_OF_DAY, time.hour).also { departure.set(Calendar.MINUTE, time.minute) }
            is PrinonoTime -> departure.set(Calendar.HOUR_OF_DAY, time.hour).also { departure.set(Calendar.MINUTE, time.minute) }
        }
        val now = Calendar.getInstance()
        if (departure.before(now)) departure.timeInMillis = now.timeInMillis
        when (kind) {
            9 -> (target as DraftViewModel).sendEffect(departure)
            19 -> {
                val prinono = target as PrinonoInteractor
                prinono.update { it.departureTime = departure.timeInMillis }
                prinono.isValid.value = prinono.validate()
            }
            else -> {
                val router = target as TicketFormRouter
                router.departureTime.value = departure
                router.canSubmit.value = router.isValid()
            }
        }
    }
}
