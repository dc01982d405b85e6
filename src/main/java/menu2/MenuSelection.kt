package menu2

/** A menu's item was picked. */
object MenuSelection
