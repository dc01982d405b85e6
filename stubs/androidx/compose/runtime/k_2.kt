// Stand-in for the R8-renamed Composer.Companion (androidx.compose.runtime k_2): a = Composer.Empty.
package androidx.compose.runtime

object k_2 {
    @JvmField val a: Any = Composer.Empty
}
