package app.address6

/** A row of the favorites list: a saved address of the user. */
abstract class FavoriteAddress
