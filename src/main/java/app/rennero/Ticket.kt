package app.rennero

/** The event a ticket admits to: its picture and the key the picture is cached under. */
data class TicketEvent(
    val imageUrl: String? = null,
    val imageKey: String? = null,
)

/**
 * A ticket as the ticket list shows it: gross price with its fee and VAT parts in [priceCurrency],
 * start and end as ISO date-times, and how many attendees it already has (editing and deleting are
 * offered only while there are none).
 */
data class Ticket(
    val ticketId: String,
    val event: TicketEvent? = null,
    val priceGross: Double? = null,
    val priceFeeTotal: Double? = null,
    val priceVatTotal: Double? = null,
    val priceCurrency: String? = null,
    val startAt: String? = null,
    val endAt: String? = null,
    val nTicketAttendees: Long = 0L,
)
