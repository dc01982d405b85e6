// Stands in for Compose foundation's pager state and layout orientation under the names the pager
// indicator uses (app.scroll.PagerState, app.scroll.PagerOrientation): both hand on to the real types.
package app.scroll

typealias PagerState = androidx.compose.foundation.pager.PagerState

typealias PagerOrientation = androidx.compose.foundation.gestures.Orientation
