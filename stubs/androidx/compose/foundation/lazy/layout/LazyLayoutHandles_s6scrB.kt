// Stand-ins for Compose foundation's lazy layout internals under their R8 names, as the R8-merged dispose group
// (app.bridge.DisposeCallback) clears them on dispose: k0_2 (the prefetch handle's request, d), z0_2 (the
// pinned item's handle, c) and v0_2 (the prefetch state, f = cancelled). Plain holders: the real library keeps
// its own; the app's code builds none of these.
package androidx.compose.foundation.lazy.layout

open class k0_2 {
    @JvmField var d: Any? = null
}

open class z0_2 {
    @JvmField var c: Any? = null
}

open class v0_2 {
    @JvmField var f: Boolean = false
}
