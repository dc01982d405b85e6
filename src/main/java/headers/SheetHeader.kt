package headers

/** A bottom sheet's header: its title, when it has one. */
data class SheetHeader(val title: Title?) {
    /** A header title: the string resource it shows. */
    data class Title(val resourceId: Int)
}
