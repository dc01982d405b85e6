// Stands in for kotlin's Function0..2 (callbacks and composable slots) under the names the code uses for them.
package functions

typealias ComposeFunction0 = () -> Any?
typealias ComposeFunction1 = (Any?) -> Any?
typealias ComposeFunction2 = (Any?, Any?) -> Any?
