/*
 * Ends each rental shown on the map, one after another. Only RentedScooter items that have a
 * location are passed; all other items are skipped.
 */
package app.items

import app.map.marker.MapMarkerSource
import app.map.marker.RentedScooter
import app.alrinex.RentEndViewModel

internal suspend fun processItemsSuspend(items: List<MapMarkerSource>, processor: RentEndViewModel) {
	items.forEach { item ->
		when (item) {
			is RentedScooter -> {
				item.location?.let { location ->
					processor.endRent(item.rentId, app.geo.GeoPoint2(location.lat, location.lng))
				}
			}
		}
	}
}
