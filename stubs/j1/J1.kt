@file:JvmName("J1")
// Stand-in for R8-renamed androidx.compose.animation types (package j1): AnimatedContentScope (x_2).
package j1

typealias x_2 = androidx.compose.animation.AnimatedContentScope
