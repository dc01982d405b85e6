// Stands in for Kotlin's Function0 (a click or init callback) under the name the code uses for it.
package callbacks

typealias Callback0 = () -> Unit
