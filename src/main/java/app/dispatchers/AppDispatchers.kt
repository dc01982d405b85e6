/*
 * Makes the shared coroutine dispatchers reachable under this package's name.
 */
package app.dispatchers

typealias AppDispatchers = app.coroutines.AppDispatchers
