// Stands in for Kotlin's Function0 (a click callback) under the name the code uses for it here.
package actions

typealias ClickAction = () -> Unit
