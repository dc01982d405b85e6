/*
 * Navigates to the scooter of a cancelled booking and returns at once if that fails. Otherwise it
 * opens that scooter's order screen and swaps the booking route for the device route.
 */
package app.account

import app.booking2.BookingKeys
import app.booking2.AlriNexFlow
import app.scooter.state2.CancelBooking
import app.scooter2.DeviceKeys
import app.scooter2.ScooterScreenArgs

suspend fun syncAndNavigate(step: CancelBooking, repository: AlriNexFlow){
            repository.navigateTo(step.scooterId).onFailure {
                return
            }
            repository.openOrderScreen(step.scooterId)
            val currentState = repository.state
            val screen = DeviceKeys.route.value
            val screenDependencies = ScooterScreenArgs(
                navigationDependencies = currentState.args.navigationDependencies
            )
            // The push comes before the pop, and the new screen reuses the current navigation
            // dependencies.
            currentState.router.pushToTop(screen,  screenDependencies)
            currentState.router.popByKey(BookingKeys.route.value.key)
}
