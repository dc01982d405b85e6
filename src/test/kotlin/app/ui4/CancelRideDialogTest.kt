/*
 * Composes showDetails for a cancel-confirmation state in a Robolectric activity. It reads the
 * rendered texts through the Device helpers and checks only the last two, the dialog's buttons in
 * drawing order.
 */
package app.ui4

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.galvivo.Device
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import v30.ClientData
import v30.ConfirmDialogState
import v30.Place
import v30.RideRequest
import v30.RideStatus

/** The ride-cancel dialog: the button that keeps the ride and the one that cancels it read differently. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CancelRideDialogTest {
    @Test
    fun goBackAndCancelButtonsHaveTheirOwnLabels() {
        val ride = RideRequest("2024-05-01 10:00", null, Place("Abay 1"), "search", "", RideStatus(true), 0)
        val state = ConfirmDialogState(false, ClientData(Place(""), 1), ride)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Set before setContent, so code that reaches the application through AppHolder finds this
        // activity's application during composition.
        app.core.AppHolder.app = activity.application
        activity.setContent { showDetails(state) {} }
        // Idling the main looper lets the composition run before the nodes are read.
        shadowOf(Looper.getMainLooper()).idle()
        val texts = Device.nodes(activity).mapNotNull { Device.text(it) }
        assertEquals(listOf("Go back", "Cancel (fines apply)"), texts.takeLast(2))
    }
}
