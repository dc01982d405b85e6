// Stand-in for app.reflect.g_2: R8 placed kotlin.jvm.internal.FunctionReference under this name.
package app.reflect

typealias g_2 = kotlin.jvm.internal.FunctionReference
