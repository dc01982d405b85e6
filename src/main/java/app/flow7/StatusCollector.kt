/*
 * Sets the first dependency's async value to UserSelectedRideType; the presenter launches this
 * once from its init.
 */
package app.flow7

import async.MutableAsyncValue
import presentation.UserSelectedRideType

class StatusCollector(private val presenter: AddressSearchPresenter) {
    suspend fun execute() {
        val dependencies = presenter.dependencies
        (dependencies.first as MutableAsyncValue).update(UserSelectedRideType)
    }
}
