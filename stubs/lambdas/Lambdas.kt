// Stands in for Kotlin's function types under the names the compiled code uses for them: a click
// (Function0), an intent callback (Function1) and a composable block taking the composer and its
// changed flags (Function2).
package lambdas

typealias Lambda0 = () -> Unit
typealias Lambda1 = (Any?) -> Any?
typealias Lambda2 = (Any?, Any?) -> Any?
