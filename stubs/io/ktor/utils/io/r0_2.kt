// Stand-in for Ktor 2's exception copier (ktor-io's tryCopyException(exception, cause)), gone from Ktor 3, under its
// R8 name: a copy of the exception with the given cause, or null where none can be made.
package io.ktor.utils.io

import kotlinx.coroutines.CopyableThrowable
import kotlinx.coroutines.ExperimentalCoroutinesApi

object r0_2 {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun <E : Throwable> b(exception: E, cause: Throwable): E? {
        @Suppress("UNCHECKED_CAST")
        if (exception is CopyableThrowable<*>) return runCatching { exception.createCopy() as E? }.getOrNull()
        return runCatching {
            exception.javaClass.getConstructor(String::class.java, Throwable::class.java).newInstance(exception.message, cause)
        }.getOrNull()
    }
}
