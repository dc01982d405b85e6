@file:JvmName("CompositionLocals")
// Stand-in for the R8-renamed Compose runtime name the lifecycle owner local uses: c3_2 builds a static
// ProvidableCompositionLocal with the given default (staticCompositionLocalOf).
package androidx.compose.runtime

fun <T> c3_2(defaultFactory: () -> T): ProvidableCompositionLocal<T> = staticCompositionLocalOf(defaultFactory)
