package sheet

import sheetdata.SheetData

/** A bottom sheet's content: the data its body shows. */
data class SheetContent(val data: SheetData)
