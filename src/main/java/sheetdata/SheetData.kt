package sheetdata

/** What an information sheet shows: a title, its lines of text and the actions offered under them. */
data class SheetData(val title: String = "", val lines: List<String> = emptyList(), val actions: List<Any?> = emptyList())
