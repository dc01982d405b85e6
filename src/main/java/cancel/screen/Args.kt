package cancel.screen

import app.bottomsheet.ServiceRegistry

/**
 * Конструируемые аргументы для входа на экран отмены заказа.
 *
 * @param navigationDependencies  зависимости на сервисы, для перехода на другие экраны
 * @param exitCallback            колбэк, который вызывается при выходе с экрана
 */
data class Args(
    val navigationDependencies: ServiceRegistry,
    val exitCallback: () -> Unit,
)
