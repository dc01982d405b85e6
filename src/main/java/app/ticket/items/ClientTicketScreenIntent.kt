package app.ticket.items

/** What the client ticket form's rows ask of the screen. */
sealed interface ClientTicketScreenIntent {
    /** The price field was tapped. */
    data object PriceClick : ClientTicketScreenIntent

    /** The offered price was edited to [price]. */
    data class PriceChanged(val price: String) : ClientTicketScreenIntent

    /** The comment field was tapped. */
    data object CommentClick : ClientTicketScreenIntent

    /** The comment was edited to [comment]. */
    data class CommentChanged(val comment: String) : ClientTicketScreenIntent

    /** The comment's attachments button was tapped. */
    data object CommentAttachmentsButtonClick : ClientTicketScreenIntent

    /** The seats field was tapped. */
    data object SeatsCountClicked : ClientTicketScreenIntent

    /** The number of seats was edited to [seats]. */
    data class SeatsCountChanged(val seats: String) : ClientTicketScreenIntent

    /** The car brand field was tapped. */
    data object CarBrandClicked : ClientTicketScreenIntent

    /** The car brand was edited to [carBrand]. */
    data class CarBrandChanged(val carBrand: String) : ClientTicketScreenIntent
}
