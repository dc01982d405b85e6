package app.bottomsheet

/** A bottom sheet as the event stream names it: the key its EventKeyEvents carry. */
class SheetKey(val eventKey: String)

/** The sheet shown when no other one is selected. */
val defaultSheet = SheetKey("default")
