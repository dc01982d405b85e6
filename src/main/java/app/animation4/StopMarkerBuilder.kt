/*
 * Adds one map marker per order stop, picking a bitmap by the stop's place in the list. Each
 * marker is sent to the controller through its own MarkerAddAction.
 */
package app.animation4

import android.graphics.Bitmap

import app.ui4.ie_2
import app.ui4.sc_2

import kotlin.Unit
import kotlin.math.ceil

import app.ui3.AppTheme
import app.model2.OrderStop
import app.map.BaseMapController
import ro.GpsPosition
import ro.MapMarker

import ti0.*
import kotlinx.collections.immutable.ImmutableList
class StopMarkerBuilder(
    val stopList: ImmutableList<OrderStop>,
    val firstBitmap: Bitmap,
    val lastBitmap: Bitmap,
    val markerStore: BaseMapController,
) : suspend (ti0.a0_2) -> Unit {
    override suspend fun invoke(scope: ti0.a0_2) {
        stopList.forEachIndexed { index, stop ->
            val coordinates = stop.address.coordinates
            // A stop without coordinates is not skipped; it is placed at latitude 0.0, longitude
            // 0.0.
            val position = GpsPosition(coordinates?.latitude ?: 0.0, coordinates?.longitude ?: 0.0)
            // Stops between the first and the last one get a numbered marker
            val bitmap = if (index == 0) {
                firstBitmap
            } else if (index == stopList.lastIndex) {
                lastBitmap
            } else {
                sc_2.b(index.toString(), ie_2.d(), ceil(ie_2.b(15.0f)), AppTheme.accentColor(), AppTheme.contentColor())
            }
            val address = stop.address
            // The marker's id is the address id.
            val marker = MapMarker(address.id, bitmap, position, 0.0, null)
            ti0.c0_2.J(yi0.m_2.a, MarkerAddAction(markerStore, marker, null))
        }
    }
}
