@file:JvmName("N2")
// Stand-in for the R8-renamed members of Compose's MutableLongState: k = longValue,
// l = longValue setter. Hands on to the real state.
package androidx.compose.runtime

fun MutableLongState.k(): Long = longValue

fun MutableLongState.l(value: Long) {
    longValue = value
}
