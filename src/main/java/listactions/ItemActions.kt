package listactions

/** What a list screen's rows do: a tap on a row hands its item to [onClick]. */
class ItemActions(val onClick: (Any?) -> Unit)
