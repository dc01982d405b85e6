// Stands in for kotlinx.coroutines' Flow under the name the comment screen's store observes it by.
package app.flows

typealias StateSource = kotlinx.coroutines.flow.Flow<Any?>
