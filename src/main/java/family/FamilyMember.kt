package family

/**
 * The family member screen: an empty [memberId] adds a new member, otherwise that member is edited.
 * [isEditing] is set once the user starts typing; [showDeleteDialog] asks to confirm removing the member.
 */
data class FamilyMemberState(
    val memberId: String = "",
    val name: String = "",
    val phone: String = "",
    val isEditing: Boolean = false,
    val showDeleteDialog: Boolean = false,
)

/** What the user does on the family member screen. */
sealed interface FamilyMemberIntent {
    data class PhoneChanged(val phone: String) : FamilyMemberIntent
    data class NameChanged(val name: String) : FamilyMemberIntent
    data object AddClicked : FamilyMemberIntent
    data object SaveClicked : FamilyMemberIntent
    data object DeleteClicked : FamilyMemberIntent
    data object DeleteConfirmed : FamilyMemberIntent
    data object DeleteDismissed : FamilyMemberIntent
}
