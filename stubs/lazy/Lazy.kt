// Stands in for Compose's LazyItemScope under the name the code uses for it.
package lazy

typealias ItemScope = androidx.compose.foundation.lazy.LazyItemScope
