package pickup

import app.flow7.AddressSearchPresenter
import search.PickupPoint

/**
 * What the address search does with each pickup-point list before passing it on ([kind] 1): the
 * selected point's position becomes the presenter's last point (null when none is selected).
 */
class PickupPointsHandler(private val kind: Int, private val presenter: AddressSearchPresenter) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        when (kind) {
            1 -> presenter.lastPoint = (value as List<PickupPoint>).firstOrNull { it.selected }?.position
            else -> throw IllegalStateException("PickupPointsHandler: no handler for index $kind")
        }
    }
}
