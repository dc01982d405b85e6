// Stands in for Compose's State (a derived or observed value) under the names the code uses for it.
package ui.state

typealias DerivedState = androidx.compose.runtime.State<Any?>
typealias ObservedState = androidx.compose.runtime.State<Any?>
