package rentcar.screen

import app.bottomsheet.ServiceRegistry

/**
 * Аргументы для старта экрана аренды авто
 * @param dependencies Зависимости
 */
public data class RentCarArgs(
    val dependencies: ServiceRegistry,
) {
    /**
     * Prints as "Args(...)" rather than the class name a data class would use.
     */
    override fun toString(): String = "Args(dependencies=$dependencies)"
}
