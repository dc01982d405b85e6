// Stand-in for f1.c_2: R8's name for CameraX viewfinder's ref-counted surface (CameraX is not served).
// b holds the state: c before the surface is set, d once it is released, else (surface, count); a(expect,
// update) swaps it atomically.
package f1

class c_2 {
    @JvmField val b = Ref()

    class Ref {
        @Volatile @JvmField var a: Any? = c

        fun a(expect: Any?, update: Any?): Boolean = synchronized(this) {
            if (a === expect) {
                a = update
                true
            } else {
                false
            }
        }
    }

    companion object {
        @JvmField val c = Any()
        @JvmField val d = Pair<Any?, Int>(null, 0)
    }
}
