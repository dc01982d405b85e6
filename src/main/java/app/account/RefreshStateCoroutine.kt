/*
 * Opens the order screen for key, then pops the booking route from the router of the state read
 * after that call.
 */
package app.account

import app.booking2.BookingKeys
import app.booking2.AlriNexFlow

suspend fun refreshState(repository: AlriNexFlow, key: String){
            repository.openOrderScreen(key)
            val currentState =  repository.state
            currentState.router.popByKey(BookingKeys.route.value.key)
}
