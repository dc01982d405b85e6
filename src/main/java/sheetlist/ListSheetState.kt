package sheetlist

/** A list sheet's state: the items it lists. */
data class ListSheetState(val items: List<Any?> = emptyList())
