package intercity.models

import geo.GeoPosition
import kotlinx.serialization.Serializable

/**
 * Точка посадки/прибытия <br>
 *
 * @property name          Наименование города.
 * @property country       Страна.
 * @property position      Координаты.
 */
@Serializable
data class TicketCityNetworkModel(
    val name: String,
    val country: String,
    val position: GeoPosition?
)
