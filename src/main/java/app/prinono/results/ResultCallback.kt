package app.prinono.results

import app.prinono.interactor.PrinonoInteractor

/** What happens once a ticket is created: kind 29 resets the carpool draft and closes the screen. */
class ResultCallback(private val kind: Int, private val target: Any?) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            29 -> {
                val prinono = target as PrinonoInteractor
                prinono.update { it.creating = false }
                (prinono.router.navigator as? app.navigation.Navigator)?.back()
            }
        }
    }
}
