// Stands in for the shrunk build's name of a one-argument Kotlin function (kotlin.jvm.functions.Function1),
// as kotlinx.coroutines' debounce hands the user's timeout function around.
package imagefit

typealias DispatchLambda = Function1<Any?, Any?>
