package intercity.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Тикет клиента
 *
 * @property ticketId          ID заявки <br>
 * @property route             Маршрут <br>
 * @property departure         Место посадки <br>
 * @property type              Тип заявки <br>
 * @property state             Статус заявки <br>
 * @property seats             Кол перевозимых мест <br>
 * @property carBrand          Бренд машины <br>
 * @property departureTime     Время и дата вылета <br>
 * @property comment           Комментарий <br>
 * @property attachments       Список вложений <br>
 * @property price             Стоимость <br>
 * @property attachmentLimit   Кол-во вложений разрешенное к загрузке
 * @property creationDateTime  Дата создания заявки
 * @property expireDateTime    Дата истечения
 */
@Serializable
data class ClientTicketNetworkModel(
    val ticketId: String,
    val route: TicketRouteNetworkModel,
    val departure: TicketDepartureNetworkModel?,
    val type: String,
    val state: String,
    val price: ClientTicketCostNetworkModel,
    val seats: Int?,
    val departureTime: TicketDepartureTimeNetworkModel,
    val carBrand: String?,
    @SerialName("creationDt")
    val creationDateTime: String?,
    @SerialName("expireDt")
    val expireDateTime: String?,
    val comment: String?,
    val attachments: List<String>?,
    val attachmentLimit: Int?,

    )
