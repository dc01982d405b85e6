// Stands in for kotlin's Function3 (a composable slot: scope, Composer, changed flags) under the name the code uses for it.
package callbacks

typealias ComposeFunction3<P1, P2, P3, R> = (P1, P2, P3) -> R
