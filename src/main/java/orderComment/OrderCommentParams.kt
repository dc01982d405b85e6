package orderComment

import app.bottomsheet.ServiceRegistry

/**
 * Параметры для открытия экрана выбора комментарий к заказу.
 *
 * @property orderId Номер заказа
 * @property initialComment Текущий комментарий
 * @property callback Обратный вызов возвращающий из окна с комментарием заказа.
 */
class OrderCommentParams(
    val orderId: String,
    val initialComment: String,
    val navigationDependencies: ServiceRegistry,
    val callback: (String) -> Unit,
) {
    /**
     * Opens the screen with an empty comment and a callback that discards the result.
     */
    constructor(noAddressFlow: ServiceRegistry, orderId: String) : this(
        orderId = orderId,
        initialComment = "",
        navigationDependencies = noAddressFlow,
        callback = {},
    )
}
