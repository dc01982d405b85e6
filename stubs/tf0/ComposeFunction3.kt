// Stands in for kotlin's Function3 (a composable slot: scope, Composer, changed flags) under the name the code uses for it.
package tf0

typealias ComposeFunction3 = (Any?, Any?, Any?) -> Any?
