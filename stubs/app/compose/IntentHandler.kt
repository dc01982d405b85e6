// Stands in for kotlin's Function1 (a one-argument callback) under the name the code uses for it.
package app.compose

typealias IntentHandler = (Any?) -> Any?
