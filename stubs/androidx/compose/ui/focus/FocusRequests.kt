@file:JvmName("FocusRequests")
// Stand-in for FocusRequester.requestFocus() in the form Java can call (the no-argument form is hidden from
// Java and the other takes a value class): hands on to requestFocus with the default direction.
package androidx.compose.ui.focus

fun requestFocus(requester: FocusRequester): Boolean = requester.requestFocus()
