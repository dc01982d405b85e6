@file:JvmName("Render")
// Stand-in for R8-renamed foundation types placed in app.compose.render: ScrollState (g2_2) and its members.
package app.compose.render

import androidx.compose.foundation.MutatePriority



/** ScrollState.maxValue */
fun androidx.compose.foundation.ScrollState.g(): Int = maxValue
/** ScrollState.value */
fun androidx.compose.foundation.ScrollState.h(): Int = value

/** Stand-in for the R8 static form of ScrollState.scrollTo(value): hands on to Compose. */
suspend fun androidx.compose.foundation.ScrollState.Companion.f(state: androidx.compose.foundation.ScrollState, value: Int) {
    state.scrollTo(value)
}

