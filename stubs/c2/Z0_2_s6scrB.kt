// Stand-in for a Compose foundation text-selection internal under its R8 name (c2.z0_2), as the R8-merged dispose
// group (app.bridge.DisposeCallback) releases it: n = release the selection on dispose. The real library keeps its
// own; the app's code builds none.
package c2

open class z0_2 {
    /** Releases the selection. */
    open fun n() {}
}
