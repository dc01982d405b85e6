/*
 * Loads one order by its id and reports failure back to the caller. fetchOrder calls the value
 * returned by orderUseCase.getOrder, and any Exception it throws is handed to
 * somethingWentWrongCallback on Dispatchers.Main.
 */
package order.flow

import androidx.activity.d_2
import app.order11.OrderUseCase
import app.events3.AddressStore
import app.events3.ViewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class OrderRequestPresenter(
    private val holder: OrderRouterHolder?,
    val orderId: String,
    private val activity: d_2?,
    val onExitCallback: (Any?) -> Unit,
    private val connectionErrorCallback: () -> Unit,
    private val somethingWentWrongCallback: (Throwable) -> Unit,
    val orderUseCase: OrderUseCase,
) : ViewModelScope(), AddressStore {
    /**
     * Запрашивает заказ; ошибка запроса обрабатывается на Dispatchers.Main.
     */
    public suspend fun fetchOrder() {
        try {
            // getOrder returns something callable, and the trailing parentheses run it, so
            // exceptions from either step reach the catch below.
            orderUseCase.getOrder(orderId)()
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                somethingWentWrongCallback(e)
            }
        }
    }
}
