// Stands in for Kotlin's Function1/Function2 (one- and two-argument callbacks) under the names the code uses for them.
package actions

typealias SingleAction = (Any?) -> Unit

typealias BiAction = (Any?, Any?) -> Unit
