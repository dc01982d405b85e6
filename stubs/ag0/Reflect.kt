// Stand-in for the R8-renamed kotlin.reflect.KFunction (obfuscated ag0.g_2).
package ag0

typealias g_2<R> = kotlin.reflect.KFunction<R>
