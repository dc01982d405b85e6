// Stand-in for R8-renamed kotlin.random.Random (obfuscated package xf0): d_2 is Random and d_2.a its
// default generator; the members hand on to kotlin.random.
package xf0

import kotlin.random.Random

abstract class d_2 {
    /** Random.nextLong() */
    abstract fun e(): Long

    fun f(): Long = e()

    companion object {
        /** Random.Default */
        @JvmField
        val a: d_2 = object : d_2() {
            override fun e(): Long = Random.nextLong()
        }
    }
}
