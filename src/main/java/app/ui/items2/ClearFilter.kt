package app.ui.items2

/** Close the country picker without a pick. */
object ClearFilter : SearchFilter()
