// Stand-in for androidx.activity's Cancellable (internal to the library) under its R8 name (androidx.activity.c_2):
// cancel = stop what it was registered for.
package androidx.activity

interface c_2 {
    fun cancel()
}
