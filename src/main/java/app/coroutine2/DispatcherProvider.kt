/*
 * Gives this package the app's dispatchers under the name DispatcherProvider.
 */
package app.coroutine2

typealias DispatcherProvider = app.coroutines.AppDispatchers
