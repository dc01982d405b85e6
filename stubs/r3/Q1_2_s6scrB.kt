// Stand-in for a Compose UI effect holder under its R8 name (r3.q1_2), as the R8-merged dispose group runs it:
// a = the action run on dispose.
package r3

open class q1_2(@JvmField val a: () -> Unit)
