// Stands in for kotlinx.coroutines' Flow under the name the code uses for it.
package flow

typealias Stream = kotlinx.coroutines.flow.Flow<*>
