// Stands in for Compose foundation's LazyListState under the name the chat sheet uses for it.
package lazylist

typealias ListState = androidx.compose.foundation.lazy.LazyListState
