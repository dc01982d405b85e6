package intercity.models

import kotlinx.serialization.Serializable

/**
 * Сетевая модель черновика заявки клиента
 *
 * @property depPoint      Точка отправления НЕ null
 * @property destPoint     Точка прибытия можно null
 * @property departure     Текст по месту посадки можно null
 * @property type          Тип заявки
 * @property price         Сумма можно null
 * @property seats         Кол-во мест можно null
 * @property carBrand      Модель-бренд АТС можно null
 * @property departureTime Дата отправления можно null
 * @property comment       Коментарий можно null
 * @property attachments   Вложения можно null
 */
@Serializable
data class ClientBrameLinRequestNetworkModel(
    val depPoint: TicketCityNetworkModel,
    val destPoint: TicketCityNetworkModel?,
    val departure: TicketDepartureNetworkModel?,
    val type: String,
    val price: CostRequestNetworkModel?,
    val seats: Int?,
    val carBrand: String?,

    val departureTime: TicketDepartureTimeNetworkModel?,
    val comment: String?,
    val attachments: List<String>?,
)
