// Stand-in for n.d_2, R8's name for the logging library's static log calls whose message R8 stripped
// (e = debug, g = warn): each logs an empty line under the tag set last on ql0.a_2.a.
package n

object d_2 {
    @JvmStatic fun e() {
        android.util.Log.d(ql0.a_2.a.tag ?: "App", "")
    }

    @JvmStatic fun g() {
        android.util.Log.w(ql0.a_2.a.tag ?: "App", "")
    }
}
