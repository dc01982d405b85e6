package options

/** Options sent along with a host event, by name. */
data class HostOptions(val values: Map<String, Any?> = emptyMap())
