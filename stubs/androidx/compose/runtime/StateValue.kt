@file:JvmName("StateValue")
// State.getValue() as the app's Java code calls it (the JVM getter of State.value): hands on to value.
package androidx.compose.runtime

fun <T> State<T>.getValue(): T = value
