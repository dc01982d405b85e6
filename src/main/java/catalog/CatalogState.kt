package catalog

/** A catalog screen: its items and the one selected. */
data class CatalogState(val items: List<Any?> = emptyList(), val selected: Any? = null)
