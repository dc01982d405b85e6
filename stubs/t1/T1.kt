@file:JvmName("T1")
// Stand-in for R8-renamed androidx.compose.foundation.lazy types (package t1): LazyListState (v_2) and
// LazyItemScope (b_2).
package t1

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState

typealias v_2 = LazyListState
typealias b_2 = LazyItemScope

typealias f_2 = androidx.compose.foundation.lazy.LazyListScope

typealias o_2 = androidx.compose.foundation.lazy.LazyListItemInfo
