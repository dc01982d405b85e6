// Stands in for Compose's ComposableLambda (a cached composable slot) under the name the code uses for it.
package composable

typealias CachedLambda = androidx.compose.runtime.internal.ComposableLambda
