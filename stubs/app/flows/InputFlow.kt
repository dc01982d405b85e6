// Stands in for kotlinx.coroutines.flow.Flow under the app name FlowWrapper's kind 0 reads its
// source by.
package app.flows

typealias InputFlow = kotlinx.coroutines.flow.Flow<Any?>
