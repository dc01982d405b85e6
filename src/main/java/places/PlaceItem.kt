package places

import places.kinds.PlaceKind

/** A place in a suggestion list; its kind picks the icon. */
data class PlaceItem(val title: String, val kind: PlaceKind)
