/*
 * Carries the filters for listing available tickets, with limit filled in by the public
 * constructor.
 */
package prinono.models

/**
 * Gives copy() the private visibility of the primary constructor, so limit cannot be changed
 * through copy.
 */
@ConsistentCopyVisibility
public data class RequestAvailablePrinonoTicketsNetworkModel private constructor(
    val limit: Int,
    val tags: ArrayList<String?>,
    val offset: Long?,
    val originId: Long?,
    val destinationId: Long?,
    val desiredDate: String,
) {
    // The page size is always 10.
    public constructor(
        tags: ArrayList<String?>,
        offset: Long?,
        originId: Long?,
        destinationId: Long?,
        desiredDate: String,
    ) : this(10, tags, offset, originId, destinationId, desiredDate)
}
