// Stands in for androidx.activity.z_2, an R8-named class whose d() the bound function reference
// app.dispatch2.DispatchAction (kinds 2 and 3) runs; nothing else of it is used.
package androidx.activity

fun interface z_2 {
    fun d()
}
