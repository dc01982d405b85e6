package app.rennero

/**
 * A Prinono ticket as listed: a passenger's request (Client, "I will go") or a driver's offer
 * (Driver, "I will take"), with the route and the desired date they share.
 */
sealed class PrinonoRecord {
    abstract val id: Long
    abstract val originId: Long
    abstract val origin: String
    abstract val originDetails: String?
    abstract val originZoneId: String
    abstract val destinationId: Long
    abstract val destination: String
    abstract val destinationDetails: String?
    abstract val desiredDate: String
    abstract val desiredTime: String?
    abstract val currencyInfo: CurrencyInfo

    /** Id of the ticket on the server. */
    val ticketId: Long get() = id

    /** Key of the record in a list; a client's and a driver's ticket may share an id. */
    fun key(): String = "${javaClass.simpleName}:$id"
}
