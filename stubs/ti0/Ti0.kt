@file:JvmName("Ti0")
// Stand-in for an R8-renamed kotlinx.coroutines class that app/comments/DispatchLambda.kt casts to.
// By package order w_2 sits just before x_2 (CoroutineExceptionHandler.Key): CoroutineExceptionHandler.
package ti0

import kotlinx.coroutines.Job


// Stand-in for an R8-renamed kotlinx.coroutines member (ti0.d1_2 is Job): c() is isActive.
fun Job.c(): Boolean = isActive
