// Stand-in for the R8-renamed kotlin.coroutines.intrinsics.CoroutineSingletons (obfuscated kf0.a_2):
// the code reads only its COROUTINE_SUSPENDED marker, handed on here.
package kf0

object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
