package intercity

import app.photo.Handler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** Something result handlers are registered on: its context gives the config they run with and the registry that keeps them. */
interface HandlerOwner {
    val context: HandlerContext
}

/** A handler owner's context: the [config] new handlers take and the [registry] they are kept in. */
class HandlerContext(val config: HandlerConfig, val registry: HandlerRegistry)

/** The scope handlers run in and the settings they start with. */
class HandlerConfig(val scope: CoroutineScope, val settings: StateFlow<Any?>)

/** The registered handlers, one per key; registering a key again replaces its handler. */
class HandlerRegistry {
    private val handlers = LinkedHashMap<String, Handler>()

    fun register(key: String, handler: Handler) {
        handlers[key] = handler
    }

    operator fun get(key: String): Handler? = handlers[key]
}
