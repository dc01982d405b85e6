@file:JvmName("MiCompleteListener")
// Stand-in for mi.d_2: R8's name for the GMS task completion listener, handing on to the real one.
package mi

typealias d_2<T> = com.google.android.gms.tasks.OnCompleteListener<T>
