// Stands in for Compose's Modifier under the name the code uses here.
package ui

typealias Modifier = androidx.compose.ui.Modifier
