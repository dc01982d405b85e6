/*
 * Turns a latitude and longitude into an XLocationSharedModel by calling
 * SessionController.fetchRoute, reached by casting the repository's f member.
 */
package app.pagination

import androidx.appcompat.widget.q3_2
import app.model3.XLocationSharedModel
import app.route2.SessionController

class LocationLookup(private val latitude: Double, private val longitude: Double,
                     private val repository: q3_2) {
    suspend operator fun invoke(): XLocationSharedModel =
        (repository.f as SessionController).fetchRoute(latitude, longitude)
}
