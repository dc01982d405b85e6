package app.order9

import app.flow2.ActionRouter
import app.model3.OrderInfoSharedModel
import app.model3.OrderStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Проверка заказа на главном потоке, если вариантов надбавки нет или заказ не новый
internal suspend fun OrderInfoSharedModel?.checkOrder(orderUseCase: ActionRouter) {
    // The check runs when the order is null, has no allowance variants, or is not NEW. A null
    // order meets both conditions.
    if (this?.processingCost?.allowanceVariants.isNullOrEmpty() || this?.state != OrderStatus.NEW) {
        withContext(Dispatchers.Main) {
            orderUseCase()
        }
    }
}
