package app.ui5

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName

object TagFactory {
    /**
     * The context element that names a use case's coroutines by its log tag [name]; R8's defaults
     * form ([mask]) leaves the two optional arguments unused.
     */
    @JvmStatic
    fun tag(name: String, @Suppress("UNUSED_PARAMETER") first: Any?, @Suppress("UNUSED_PARAMETER") second: Any?,
            @Suppress("UNUSED_PARAMETER") mask: Int): CoroutineContext = CoroutineName(name)
}
