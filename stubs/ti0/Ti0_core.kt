// Stand-in for an R8-renamed kotlinx.coroutines member (ti0.d1_2 is Job): c() is isActive.
@file:JvmName("Ti0Core")
package ti0

import kotlinx.coroutines.Job

fun Job.c(): Boolean = isActive
