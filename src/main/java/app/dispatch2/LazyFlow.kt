package app.dispatch2

import kotlinx.coroutines.flow.Flow

/**
 * The values of [upstream], collected on behalf of [owner] (the view model or repository whose
 * work they are). [kind] is R8's group index; every kind hands the values on as they come.
 */
class LazyFlow<T>(
    private val upstream: Flow<T>,
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
) : Flow<T> by upstream
