// Stand-in for ActivityResultLauncher under its R8 name (f.d_2): b = unregister, handed on to the real launcher.
package f

import androidx.activity.result.ActivityResultLauncher

open class d_2(private val launcher: ActivityResultLauncher<*>) {
    /** unregister */
    fun b() = launcher.unregister()
}
