package ordermodel

/** A place as the order screen shows it: a title line and an optional subtitle line. */
data class Place(val title: String, val subtitle: String?)
