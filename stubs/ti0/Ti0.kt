// Stand-ins for two R8-renamed kotlinx.coroutines classes that app/comments/DispatchLambda.kt casts to.
// By package order w_2 sits just before x_2 (CoroutineExceptionHandler.Key): CoroutineExceptionHandler;
// w0_2 sits between l0_2 (Dispatchers) and d1_2 (Job): GlobalScope.
@file:JvmName("Ti0")
package ti0

typealias w_2 = kotlinx.coroutines.CoroutineExceptionHandler
typealias w0_2 = kotlinx.coroutines.GlobalScope
