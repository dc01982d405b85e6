package app.ui5

/** A type index, the value ComposeHelpers.newMapHolder gives back for a frozen class map. */
class IndexRegistry(@JvmField val index: Int)
