package extras

/** Extras sent along with a host event, by key. */
data class HostExtras(val values: Map<String, Any?> = emptyMap())
