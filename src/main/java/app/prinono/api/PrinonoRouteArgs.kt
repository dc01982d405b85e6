package app.prinono.api

/** The departure handed to the ticket creation screen. */
data class DepartureArgs(
    val id: String?,
    val name: String?,
    val description: String?,
    val city: String?,
    val region: String?,
    val addressLine: String?,
    val addressDetails: String?,
    val cityCode: String?,
)

/** The arrival handed to the ticket creation screen. */
data class ArrivalArgs(val id: String?, val name: String?, val description: String?, val city: String?)
