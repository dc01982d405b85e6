package app.payment.model

/** Why a family member could not be added, as the add-member screen reports it. */
enum class AddMemberFailure {
    /** No client is registered with the phone. */
    PHONE_NOT_FOUND,

    /** The phone is a member already. */
    ALREADY_ADDED,

    /** The owner tried to add their own phone. */
    CAN_NOT_ADD_YOURSELF,
}
