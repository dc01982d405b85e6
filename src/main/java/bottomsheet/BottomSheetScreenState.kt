package bottomsheet

/** A screen with a draggable sheet: the sheet's title and its text. */
data class BottomSheetScreenState(val title: String = "", val text: String = "")
