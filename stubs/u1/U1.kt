@file:JvmName("U1")
// Stands in for PagerState's currentPage under its R8 name (i).
package u1

import androidx.compose.foundation.pager.PagerState

fun PagerState.i(): Int = currentPage
