@file:JvmName("MI")
// Stand-in for mi.j_2: R8's name for the GMS TaskCompletionSource, with its members under the R8 names
// handing on to the real one (b = setResult, a = setException, c = trySetException; a.d = the task's
// trySetResult).
package mi

import com.google.android.gms.tasks.TaskCompletionSource

typealias j_2 = TaskCompletionSource<Any?>

fun TaskCompletionSource<Any?>.b(result: Any?) = setResult(result)

fun TaskCompletionSource<Any?>.a(exception: Exception) = setException(exception)

fun TaskCompletionSource<Any?>.c(exception: Exception): Boolean = trySetException(exception)

/** The source's task side, on which d completes the task if it is not complete yet. */
val TaskCompletionSource<Any?>.a: TaskCompletionSource<Any?> get() = this

fun TaskCompletionSource<Any?>.d(result: Any?): Boolean = trySetResult(result)
