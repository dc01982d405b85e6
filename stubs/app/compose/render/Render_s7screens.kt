@file:JvmName("RenderS7screens")
package app.compose.render

/** Stand-in for the R8 static form of ScrollState.scrollTo(value): hands on to Compose. */
suspend fun androidx.compose.foundation.ScrollState.Companion.f(state: androidx.compose.foundation.ScrollState, value: Int) {
    state.scrollTo(value)
}
