// Stands in for kotlin's Function2 (a two-argument callback) under the name the code uses for it.
package functions

typealias TwoArgFunction = (Any?, Any?) -> Any?
