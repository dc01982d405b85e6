/*
 * StateAction whose parkingId defaults to null and whose callback defaults to an empty lambda.
 * Data-class equality also compares the callback, so two instances built with separate lambdas are
 * not equal.
 */
package app.map.state

import app.function.IntentHandler

data class SetSelectedParking(
        val parkingId: String? = null,
        val callback: IntentHandler = {}
) : StateAction()
