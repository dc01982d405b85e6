// Stands in for kotlinx.coroutines.flow.Flow under the app's name.
package app.flow

typealias Flow = kotlinx.coroutines.flow.Flow<*>
