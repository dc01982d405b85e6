// Stand-in for the R8-renamed kotlin.coroutines types (obfuscated package jf0).
package jf0

typealias d_2<T> = kotlin.coroutines.Continuation<T>
typealias j_2 = kotlin.coroutines.CoroutineContext
typealias a_2 = kotlin.coroutines.AbstractCoroutineContextElement
