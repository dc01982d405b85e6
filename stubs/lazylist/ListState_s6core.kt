// Stands in for Compose's LazyListState under the name the sheets use for it (lazylist.ListState).
package lazylist

typealias ListState = androidx.compose.foundation.lazy.LazyListState
