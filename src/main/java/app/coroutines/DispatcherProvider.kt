/*
 * Names AppDispatchers (io, background, Main) DispatcherProvider within this package.
 */
package app.coroutines

typealias DispatcherProvider = AppDispatchers
