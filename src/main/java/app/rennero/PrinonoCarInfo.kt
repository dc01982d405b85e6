/*
 * Holds brand, model and seat count, each nullable, so any of them may be absent.
 */
package app.rennero

data class PrinonoCarInfo(
    val brand: String?,
    val model: String?,
    val seats: Int?
)
