package app.scooterkeys

import app.map.marker.ParkingScooter

/** Lazy-list key functions; [kind] 3 keys a parking's scooter row by the scooter's id. */
class ScooterKeyFactory(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        3 -> (item as ParkingScooter).scooter.id
        else -> throw IllegalStateException("ScooterKeyFactory($kind) is no key function")
    }
}
