package app.actions

import app.map.BaseMapController
import app.scooter.state2.CancelBooking
import app.scooter.state2.State
import app.splash.SplashViewModel
import app.splash.finishUpdateCheck
import app.splash2.SplashScreenViewModel
import functions.IntentHandler
import kotlinx.coroutines.launch

/** Runs one of several no-argument callbacks, chosen by [kind], on the two captured values. */
class ActionFunction0(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Unit {

    /**
     * Each kind expects fixed types in first and second, the ones its call site passes. A
     * mismatch throws ClassCastException.
     */
    override fun invoke() {
        when (kind) {
            // An address row's click: the row's address goes to its onClick.
            2 -> {
                (first as IntentHandler).invoke(second)
            }
            // The intercity confirmation's confirm button: the selected mode is sent.
            3 -> {
                (first as IntentHandler).invoke(second)
            }
            4 -> {
                val model = first as SplashViewModel
                val screen = second as SplashScreenViewModel
                // The update check is finished in a coroutine on the model's own scope, so this
                // callback returns at once.
                model.scope.launch { screen.finishUpdateCheck(model) }
            }
            // The map is handed to the waiting callback once it is ready.
            5 -> {
                val map = first as BaseMapController
                (second as IntentHandler).invoke(map)
            }
            // A payment row's click sends its intent.
            11 -> {
                (first as IntentHandler).invoke(second)
            }
            // The booked scooter's "cancel booking" button.
            25 -> {
                val id = (second as State).scooterWithTariffs.scooter.id
                (first as IntentHandler).invoke(CancelBooking(id))
            }
            // A payment option's click hands the option to onClick.
            28 -> {
                (first as IntentHandler).invoke(second)
            }
            else -> throw IllegalStateException("ActionFunction0 has no kind $kind")
        }
    }
}
