package app.ui4

import coordinates.LatLng2
import ro.GpsPosition
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/** Turns the address map's points into the GPS positions the map controller and distance helpers take. */
object GeoPointConverter {
    @JvmStatic
    fun toGeoPoint(point: LatLng2): GpsPosition = GpsPosition(point.latitude, point.longitude)

    @JvmStatic
    fun toGpsPosition(point: LatLng2): GpsPosition = GpsPosition(point.latitude, point.longitude)

    /**
     * The payment-unavailable notice (the same merged name holds it): the failed payment's title and
     * message and an OK button that sends [PaymentUnavailableIntent.Close], in the compiled form its
     * screen calls it in.
     */
    @JvmStatic
    fun render(onIntent: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) = components.composeIn(composer) {
        @Suppress("UNCHECKED_CAST")
        val send = onIntent as (Any?) -> Any?
        androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(24.dp)) {
            androidx.compose.material.Text(androidx.compose.ui.res.stringResource(kz.taksiregion.client.R.string.end_trip_payment_failed_title))
            androidx.compose.material.Text(
                androidx.compose.ui.res.stringResource(kz.taksiregion.client.R.string.end_trip_payment_failed_message),
                androidx.compose.ui.Modifier.padding(top = 8.dp),
            )
            androidx.compose.material.Button(onClick = { send(PaymentUnavailableIntent.Close) }, modifier = androidx.compose.ui.Modifier.padding(top = 24.dp)) {
                androidx.compose.material.Text(androidx.compose.ui.res.stringResource(kz.taksiregion.client.R.string.ok))
            }
        }
    }
}

/** What the payment-unavailable notice sends its store. */
sealed interface PaymentUnavailableIntent {
    /** The user read the notice and closes it. */
    data object Close : PaymentUnavailableIntent
}
