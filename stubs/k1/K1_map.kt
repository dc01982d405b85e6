@file:JvmName("K1Map")
// Stand-in for R8-renamed androidx.compose.animation.core.AnimationVector4D (k1.r_2).
package k1

typealias r_2 = androidx.compose.animation.core.AnimationVector4D
