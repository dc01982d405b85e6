// Stands in for kotlin's Function1 (a one-argument callback) under the name the code uses for it.
package app.core

typealias IntentHandler = (Any?) -> Any?
