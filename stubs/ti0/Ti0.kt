@file:JvmName("Ti0")
// Stand-in for R8-renamed kotlinx.coroutines names (package ti0): Job's isActive.
package ti0

import kotlinx.coroutines.Job

// Stand-in for an R8-renamed kotlinx.coroutines member (ti0.d1_2 is Job): c() is isActive.
fun Job.c(): Boolean = isActive
