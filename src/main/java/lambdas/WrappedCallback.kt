package lambdas

import prinono.form.router.TicketFormRouter
import prinono.router.PrinonoRouter

/**
 * A callback a sheet is handed. Kind 10 sets the carpool start screen's route, kind 12 the ticket
 * form's; kinds 11, 13 and 15 hand the value on to the callback they wrap.
 */
class WrappedCallback(private val kind: Int, private val target: Any?) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            10 -> (target as PrinonoRouter).route.value = value
            12 -> {
                val router = target as TicketFormRouter
                router.route.value = value
                router.canSubmit.value = router.isValid()
            }
            else -> (target as Function1<Any?, Any?>).invoke(value)
        }
    }
}
