@file:JvmName("L1")
// Stand-in for R8-renamed androidx.compose.foundation types (package l1): ScrollState (g2_2).
package l1

typealias g2_2 = androidx.compose.foundation.ScrollState
