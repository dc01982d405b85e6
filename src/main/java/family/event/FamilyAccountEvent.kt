package family.event

import family.models.BottomSheetType

/** An intent of the family account screen. */
sealed interface FamilyAccountEvent

object AddCardClicked : FamilyAccountEvent

class MemberClicked(@JvmField val member: Any?) : FamilyAccountEvent

object InviteClicked : FamilyAccountEvent

class ShowSheetRequested(@JvmField val sheetType: BottomSheetType) : FamilyAccountEvent

object DeleteAccountClicked : FamilyAccountEvent

object FamilyCloseClicked : FamilyAccountEvent

object FamilyRefresh : FamilyAccountEvent

/** The family account screen's state: the card paying for the family, and its members. */
data class FamilyAccountState(val selectedCard: Any?, val members: List<Any?>)
