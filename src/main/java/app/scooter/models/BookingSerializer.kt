package app.scooter.models

import kotlinx.serialization.KSerializer

/** The generated serializer of [BookingNetworkModel], under the name the sessions model uses. */
object BookingSerializer : KSerializer<BookingNetworkModel> by BookingNetworkModel.serializer()
