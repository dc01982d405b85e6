@file:JvmName("Render")
// Stand-in for R8-renamed foundation members placed in app.compose.render: ScrollState's maxValue (g), value (h) and scrollTo (f).
package app.compose.render

/** ScrollState.maxValue */
fun androidx.compose.foundation.ScrollState.g(): Int = maxValue
/** ScrollState.value */
fun androidx.compose.foundation.ScrollState.h(): Int = value

/** Stand-in for the R8 static form of ScrollState.scrollTo(value): hands on to Compose. */
suspend fun androidx.compose.foundation.ScrollState.Companion.f(state: androidx.compose.foundation.ScrollState, value: Int) {
    state.scrollTo(value)
}

