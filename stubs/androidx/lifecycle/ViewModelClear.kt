// Stands in for ViewModel.clear() (internal to the library) under the name the code calls.
@file:JvmName("ViewModelClearKt")
package androidx.lifecycle

/** Clears the view model: closes its scope and closeables, then runs onCleared. */
fun ViewModel.clear() = ViewModelClearing.clear(this)
