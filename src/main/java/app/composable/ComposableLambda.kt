/*
 * Aliases the Compose runtime's internal ComposableLambda type under this package.
 */
package app.composable

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda
