package draftmenu.model

/** The draft the menu is for, its seats and comment; [onResult] gets what the menu hands back. */
class DraftMenuParams(
    @JvmField val draftId: String,
    @JvmField val seatCount: Int?,
    @JvmField val comment: String,
    @JvmField val onResult: Function1<Any?, *>,
)
