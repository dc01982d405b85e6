package app.items

/** A row of a list that reports its taps. */
interface ListItem
