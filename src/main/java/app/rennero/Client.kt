package app.rennero

/**
 * Cost is held both raw and as parsedCost, each nullable. tags holds the ticket's transport types;
 * copy() shares one list between instances.
 */
data class Client(
    override val id: Long,
    override val originId: Long,
    override val origin: String,
    override val originDetails: String?,
    override val originZoneId: String,
    override val destinationId: Long,
    override val destination: String,
    override val destinationDetails: String?,
    override val desiredDate: String,
    override val desiredTime: String?,
    val createdAt: String,
    override val currencyInfo: CurrencyInfo,
    val avatar: AvatarModel?,
    val clientId: String,
    val phone: String?,
    val tags: List<TransportType>,
    val comment: String?,
    val cost: String?,
    val parsedCost: String?,
    val seats: Int?,
    val carBrand: String?,
    val name: String?
) : PrinonoRecord()
