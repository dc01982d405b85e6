package scooter.rent.nav

import app.bottomsheet.ServiceRegistry

/**
 * Аргументы передаваемые в экран аренды самоката
 *
 * @param scooterId id самоката
 * @param cityId id города
 * @param rentId id аренды
 * @param navigationDependencies зависимости, описанные тут [ServiceRegistry]
 */
public class AlriNexArgs(
    val scooterId: String,
    val cityId: String,
    val rentId: String,
    val navigationDependencies: ServiceRegistry,
)
