package app.itemsintent

import app.items.ListItem

/** A tap on [item]. */
data class ListItemClicked(val item: ListItem)
