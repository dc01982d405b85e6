// Stands in for the R8 name u1.d_2 where the code reads it as a snapshot state (`value`, as the
// insurance card's collector does). CommentInput's pager uses the same merged name for PagerState,
// which a typealias cannot cover as well; that file stays out for the pager's internals.
package u1

typealias d_2 = androidx.compose.runtime.State<*>
