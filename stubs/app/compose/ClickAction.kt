// Stands in for kotlin's Function0 (a no-argument callback) under the name the code uses for it.
package app.compose

typealias ClickAction = () -> Any?
