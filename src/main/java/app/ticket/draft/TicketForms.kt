package app.ticket.draft

/**
 * The carpool ticket form of one transport type. Each `copyOf` puts every non-null value in its
 * place and keeps the rest (the trailing mask is the shrunk build's default mask and changes nothing).
 */
sealed class TicketForm

/** A passenger looking for a ride: where, how many seats, what to tell the driver. */
data class ClientPassenger(val places: Any?, val seats: Int?, val description: String?) : TicketForm() {
    companion object {
        @JvmStatic fun copyOf(f: ClientPassenger, places: Any?, seats: Int?, description: String?, @Suppress("UNUSED_PARAMETER") mask: Int) =
            ClientPassenger(places ?: f.places, seats ?: f.seats, description ?: f.description)
    }
}

/** A driver offering seats: where, about the ride, a comment. */
data class DriverPassenger(val places: Any?, val description: String?, val comment: String?) : TicketForm() {
    companion object {
        @JvmStatic fun copyOf(f: DriverPassenger, places: Any?, description: String?, comment: String?, @Suppress("UNUSED_PARAMETER") mask: Int) =
            DriverPassenger(places ?: f.places, description ?: f.description, comment ?: f.comment)
    }
}

/** A parcel to send. */
data class ClientPackage(val places: Any?, val description: String?) : TicketForm() {
    companion object {
        @JvmStatic fun copyOf(f: ClientPackage, places: Any?, description: String?, @Suppress("UNUSED_PARAMETER") mask: Int) =
            ClientPackage(places ?: f.places, description ?: f.description)
    }
}

/** A driver taking parcels. */
data class DriverPackage(val places: Any?, val description: String?) : TicketForm() {
    companion object {
        @JvmStatic fun copyOf(f: DriverPackage, places: Any?, description: String?, @Suppress("UNUSED_PARAMETER") mask: Int) =
            DriverPackage(places ?: f.places, description ?: f.description)
    }
}

/** Cargo to carry. */
data class ClientCargo(val places: Any?, val comment: String?, val description: String?) : TicketForm() {
    companion object {
        @JvmStatic fun copyOf(f: ClientCargo, places: Any?, comment: String?, description: String?, @Suppress("UNUSED_PARAMETER") mask: Int) =
            ClientCargo(places ?: f.places, comment ?: f.comment, description ?: f.description)
    }
}

/** A driver carrying cargo. */
data class DriverCargo(val places: Any?, val comment: String?, val description: String?) : TicketForm() {
    companion object {
        @JvmStatic fun copyOf(f: DriverCargo, places: Any?, comment: String?, description: String?, @Suppress("UNUSED_PARAMETER") mask: Int) =
            DriverCargo(places ?: f.places, comment ?: f.comment, description ?: f.description)
    }
}

/** A truck wanted: seats, the two ends, a comment and a description. */
data class ClientTruck(val seats: Int?, val departure: Any?, val arrival: Any?, val comment: String?, val description: String?) : TicketForm() {
    companion object {
        @JvmStatic fun copyOf(f: ClientTruck, seats: Int?, departure: Any?, arrival: Any?, comment: String?, description: String?, @Suppress("UNUSED_PARAMETER") mask: Int) =
            ClientTruck(seats ?: f.seats, departure ?: f.departure, arrival ?: f.arrival, comment ?: f.comment, description ?: f.description)
    }
}

/** A truck offered: seats, the two ends, a comment and a description. */
data class DriverTruck(val seats: Int?, val departure: Any?, val arrival: Any?, val comment: String?, val description: String?) : TicketForm() {
    companion object {
        @JvmStatic fun copyOf(f: DriverTruck, seats: Int?, departure: Any?, arrival: Any?, comment: String?, description: String?, @Suppress("UNUSED_PARAMETER") mask: Int) =
            DriverTruck(seats ?: f.seats, departure ?: f.departure, arrival ?: f.arrival, comment ?: f.comment, description ?: f.description)
    }
}
