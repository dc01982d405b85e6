// Stands in for androidx.customview.poolingcontainer's listener holder (x5.a_2), kept in a view's tag:
// a = the listeners, run when the view's pooling container releases it.
package x5

class a_2 {
    @JvmField val a: ArrayList<Any> = ArrayList()
}
