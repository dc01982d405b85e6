// Stands in for a screen's intent callback (a Kotlin function type) under the name the addresses screen uses in this package.
package app.ui4

typealias IntentHandler = (Any?) -> Any?
