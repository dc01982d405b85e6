// Stands in for Kotlin's Function1 (an intent or value callback) under the name the code uses for it here.
package handlers

typealias IntentHandler = (Any?) -> Any?
