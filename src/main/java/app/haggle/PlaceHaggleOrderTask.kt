/*
 * Runs PlaceHaggleOrder on Dispatchers.Default and returns the created order. Exceptions from
 * order creation propagate unchanged to the caller.
 */
package app.haggle

import app.model3.CreatedOrderSharedModel
import app.model3.HaggleCostSharedModel
import app.ui4.HagglePriceController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlaceHaggleOrderTask(
    private val deps: HagglePriceController,
    private val haggle: HaggleCostSharedModel,
    private val accepted: Boolean?,
) {
    suspend fun run(): CreatedOrderSharedModel {
        return withContext(Dispatchers.Default) {
            PlaceHaggleOrder(deps, haggle, accepted).run()
        }
    }
}
