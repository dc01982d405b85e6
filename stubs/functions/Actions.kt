// Stands in for kotlin's Function0..2 under the names the code uses for them (click actions, callbacks and
// composable content taking the composer and its changed bits).
package functions

typealias Action0 = () -> Unit
typealias Action2 = (Any?, Any?) -> Any?
