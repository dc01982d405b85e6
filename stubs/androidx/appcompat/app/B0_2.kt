// Stand-in for an R8 outline under androidx.appcompat.app (obfuscated b0_2): the shrinker's API-level
// class-verification call that stands before each notification channel is made (see HmsMessagingService).
// The channel itself is built by the call that follows; on the JVM nothing has to be verified first.
package androidx.appcompat.app

object b0_2 {
    @JvmStatic
    fun i() = Unit
}
