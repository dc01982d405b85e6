package intercity.models

import kotlinx.serialization.KSerializer

/** The generated serializer of [TicketDepartureTimeNetworkModel], under the name the ticket serializers use. */
object TicketDepartureTimeNetworkModelSerializer :
    KSerializer<TicketDepartureTimeNetworkModel> by TicketDepartureTimeNetworkModel.serializer()
