package app.sheet

/** Where a draggable sheet rests, under the name the sheet callbacks use. */
typealias SheetPosition = app.bottomsheet.SheetPosition
