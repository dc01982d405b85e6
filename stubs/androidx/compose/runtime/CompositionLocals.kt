@file:JvmName("CompositionLocals")
// Stand-ins for the R8-renamed Compose runtime names the lifecycle owner local uses: m1_2 is the
// ProvidableCompositionLocal, c3_2 builds a static one with the given default (staticCompositionLocalOf).
package androidx.compose.runtime


fun <T> c3_2(defaultFactory: () -> T): ProvidableCompositionLocal<T> = staticCompositionLocalOf(defaultFactory)
