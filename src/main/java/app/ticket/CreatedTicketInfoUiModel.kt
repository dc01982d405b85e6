/*
 * Describes an existing ticket, with value equality written by hand rather than as a data class.
 * Its equals, hashCode and toString all cover the same thirteen properties in the same order.
 * Adding a property therefore means extending all three, so that equal objects still share a hash
 * and the printed text still shows every field.
 */
package app.ticket

import app.photo2.Photo

class CreatedTicketInfoUiModel(
    val ticketId: String,
    val route: String,
    val type: TicketType,
    val state: TicketStateUiModel,
    val price: IntercityPriceUiModel,
    val seats: Int?,
    val departureTime: DateTimeUiModel?,
    val carBrand: String?,
    val creationDateTime: String?,
    val expiresDateTime: String?,
    val comment: String?,
    val attachments: List<Photo>? = null,
    val attachmentLimit: Int? = null,
) {
    /**
     * Compares field by field and returns at the first difference; attachments use list equality,
     * so two different list instances with equal elements in the same order still match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreatedTicketInfoUiModel) return false
        if (ticketId != other.ticketId) return false
        if (route != other.route) return false
        if (type != other.type) return false
        if (state != other.state) return false
        if (price != other.price) return false
        if (seats != other.seats) return false
        if (departureTime != other.departureTime) return false
        if (carBrand != other.carBrand) return false
        if (creationDateTime != other.creationDateTime) return false
        if (expiresDateTime != other.expiresDateTime) return false
        if (comment != other.comment) return false
        if (attachments != other.attachments) return false
        return attachmentLimit == other.attachmentLimit
    }

    /**
     * Folds each field into result as result * 31 + field hash, starting from ticketId; nullable
     * fields such as seats go through Kotlin's Any?.hashCode(), which returns 0 for null, so no
     * null check is needed.
     */
    override fun hashCode(): Int {
        var result: Int = ticketId.hashCode()
        result = result * 31 + (route.hashCode())
        result = result * 31 + (type.hashCode())
        result = result * 31 + (state.hashCode())
        result = result * 31 + (price.hashCode())
        result = result * 31 + (seats.hashCode())
        result = result * 31 + (departureTime.hashCode())
        result = result * 31 + (carBrand.hashCode())
        result = result * 31 + (creationDateTime.hashCode())
        result = result * 31 + (expiresDateTime.hashCode())
        result = result * 31 + (comment.hashCode())
        result = result * 31 + (attachments.hashCode())
        result = result * 31 + (attachmentLimit.hashCode())
        return result
    }

    /**
     * Prints every field in declaration order; a null field appears as the text null.
     */
    override fun toString(): String =
        "CreatedTicketInfoUiModel(" +
                "ticketId=$ticketId, " +
                "route=$route, " +
                "type=$type, " +
                "state=$state, " +
                "price=$price, " +
                "seats=$seats, " +
                "departureTime=$departureTime, " +
                "carBrand=$carBrand, " +
                "creationDateTime=$creationDateTime, " +
                "expiresDateTime=$expiresDateTime, " +
                "comment=$comment, " +
                "attachments=$attachments, " +
                "attachmentLimit=$attachmentLimit" +
                ")"
}
