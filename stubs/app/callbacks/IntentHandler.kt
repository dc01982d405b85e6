// Stands in for kotlin's Function1 (a one-argument callback) under the name the code uses for it.
package app.callbacks

typealias IntentHandler = (Any?) -> Any?
