// Stands in for kotlin.reflect.KFunction (a function reference) under the name the code uses for it.
package reflect

typealias CallableFunction = kotlin.reflect.KFunction<*>
