// Stands in for kotlin.coroutines' CoroutineContext.Element, under the app name the context fold lambdas use.
package context

typealias ContextElement = kotlin.coroutines.CoroutineContext.Element
