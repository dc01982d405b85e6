// Stands in for the one-argument function type (kotlin's Function1) under the name the code uses for it.
package callbacks

typealias Callback1 = (Any?) -> Unit
