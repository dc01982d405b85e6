package familyerror

/** The error shown after adding a family account member failed: its title and message. */
data class AddFamilyMemberErrorState(
    val title: String = "",
    val message: String = "",
)

/** What the error screen asks its view model for. */
sealed interface AddFamilyMemberErrorIntent {
    /** The user read the error and closes it. */
    data object Close : AddFamilyMemberErrorIntent
}
