// Stands in for Compose's LazyItemScope under the name the code uses for it.
package app.listing

typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope
