// Stands in for Compose foundation's PagerState under the name the code uses for it.
package paging

typealias PageState = androidx.compose.foundation.pager.PagerState
