package family.models

/** The sheets the family account screen shows. */
enum class BottomSheetType {
    ERROR,
    CARD_REQUIRED,
    INVITE_SENT,
}
