/*
 * Aliases the coroutine dispatchers type from app.coroutines under this package.
 */
package app.concurrency

typealias AppDispatchers = app.coroutines.AppDispatchers
