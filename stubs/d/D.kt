// Stand-ins for activity-compose internals under their R8 names (package d), as the R8-merged dispose group
// (app.bridge.DisposeCallback) releases them: a_2, the holder of an activity result launcher (a, f.d_2), and
// e_2, the back-press callbacks' cancellables (b).
package d

import java.util.concurrent.CopyOnWriteArrayList

open class a_2 {
    @JvmField var a: f.d_2? = null
}

open class e_2 {
    @JvmField val b: CopyOnWriteArrayList<androidx.activity.c_2> = CopyOnWriteArrayList()
}
