package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.model2.CarColor
import app.model2.DriverInfo

/**
 * The driver card as its preview draws it: [DriverInfoCard] over a sample driver with no photo,
 * position or phone. The screen flow factories call it with the restart flags and the composer.
 */
object DriverInfoView {
    private val sample = DriverInfo(
        avatar = null,
        rating = 4.9f,
        name = "Driver",
        vehicleName = "Car",
        regNum = "A000AA",
        position = null,
        color = CarColor.WHITE,
        ratedOrderCount = 0,
        phone = null,
        mapCarImageUrl = null,
        mapCarImageMaskUrl = null,
    )

    @JvmStatic
    fun driverInfoMock(changed: Int, composer: Composer) {
        val content: @Composable () -> Unit = { DriverInfoCard(sample) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /** The same preview under the name the flow factory calls it by. */
    @JvmStatic
    fun Content(changed: Int, composer: Composer) = driverInfoMock(changed, composer)
}
