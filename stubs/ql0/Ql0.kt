// Stand-in for ql0.a_2, R8's name for the logging library's tree forest (Timber's Forest, reached as the
// static field a): the app's log calls went through it with their messages stripped by R8, so what is left
// names a tag (o) or a level (i) only. Tagging hands on to android.util.Log's tag for the next line logged.
package ql0

class a_2 private constructor() {
    /** The tag the next log line carries, set by [o]. */
    @Volatile var tag: String? = null
        private set

    /** Tags the next log line with [tag]. */
    fun o(tag: String): a_2 {
        this.tag = tag
        return this
    }

    /** An info line whose message R8 stripped: logs the tag alone. */
    fun i() {
        android.util.Log.i(tag ?: "App", "")
        tag = null
    }

    companion object {
        @JvmField val a = a_2()
    }
}
