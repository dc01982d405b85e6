/*
 * When the marker is selected, this waits 20 ms before adding a label for it to the map
 * controller. The label is built from the order id, bitmap and position.
 */
package app.icon

import android.graphics.Bitmap
import app.map.BaseMapController
import app.map.marker.ScooterMarker
import kotlinx.coroutines.delay
import ro.GpsPosition
import ro.MarkerUpdate

private suspend fun delayedEventSuspend(
	network: ScooterMarker,
	router: BaseMapController,
	orderId: String,
	logo: Bitmap,
	styleHolder: GpsPosition
) {
	if (network.isSelected()) {
		delay(20)
	}
	router.addLabel(
		MarkerUpdate(orderId, logo, styleHolder, network), 1
	)
}
