package app.providers

/** Lazy-list key functions; [kind] 23 keys a driver-ticket row by the ticket's own id string. */
class ProviderFactory(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        23 -> item as String
        else -> throw IllegalStateException("ProviderFactory($kind) is no key function")
    }
}
