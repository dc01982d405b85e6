@file:JvmName("StateValueS7trip")
// Stand-in for State.getValue() as the decompiled Kotlin reads it (the property getter called as a
// function): hands back the state's current value.
package androidx.compose.runtime

fun <T> State<T>.getValue(): T = value
