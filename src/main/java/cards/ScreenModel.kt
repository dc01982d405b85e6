package cards

/**
 * The saved cards screen's state as DeleteCardScreen draws it: what the list shows ([content]: one of
 * cardcontent's), the card picked for deletion and the family account's card (deleting that one is
 * told it is linked to the family), the delete confirmation and the card-deleted message.
 */
data class ScreenModel(
    val content: Any,
    val selectedCardId: String?,
    val familyCardId: String?,
    val isDeleteConfirmVisible: Boolean,
    val isDeletedMessageVisible: Boolean,
)

/** A saved card's delete icon was tapped: the confirmation asks about [cardId]. */
data class DeleteCardClicked(val cardId: String)
