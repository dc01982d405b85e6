/*
 * Default lambdas: a random UUID string supplier and two functions that return null.
 */
package backhandler

import java.util.UUID

val UUID_GENERATOR = {
    UUID.randomUUID().toString()
}

val EMPTY_CALLBACK: () -> Any? = { null }

val EMPTY_PROVIDER: () -> Any? = { null }
